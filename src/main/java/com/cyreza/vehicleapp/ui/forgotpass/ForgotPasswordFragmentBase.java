package com.cyreza.vehicleapp.ui.forgotpass;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.g0;

/**
 * Base class for {@link ForgotPasswordFragment} that performs Hilt injection when the fragment is attached.
 */
public abstract class ForgotPasswordFragmentBase extends Fragment implements e.a.c.b_2 {
  private ContextWrapper baseContext;
  private volatile e.a.b.b.c.e_2 componentManager;
  private final Object componentLock = new Object();

  ForgotPasswordFragmentBase() {}

  ForgotPasswordFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Runs once per fragment instance: a non-null wrapper means injection already happened, so later
   * attach calls do not inject twice.
   */
  private void initContextWrapper() {
    if (baseContext == null) {
      baseContext = e.a.b.b.c.e_2.b(super.w(), this);
      inject();
    }
  }

  /**
   * Double-checked locking; the volatile field keeps a half-built manager from being seen by
   * another thread.
   */
  public final e.a.b.b.c.e_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected e.a.b.b.c.e_2 createComponentManager() {
    return new e.a.b.b.c.e_2(this);
  }

  protected void inject() {
    // The component must be reachable here, so this only works after the fragment is attached.
    ForgotPasswordFragmentInjector injector = (ForgotPasswordFragmentInjector) e();
    e.a.c.d_2.a(this);
    injector.inject((ForgotPasswordFragment) this);
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  @Override
  public void m0(Activity activity) {
    // A second attach must carry the same activity as the first; a retained fragment reattached
    // elsewhere fails this check.
    super.m0(activity);
    ContextWrapper wrapperContext = baseContext;
    e.a.c.c_2.c(wrapperContext == null || e.a.b.b.c.e_2.d(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
  }

  @Override
  public void n0(Context context) {
    // Both attach overloads funnel into the same one-time setup.
    super.n0(context);
    initContextWrapper();
  }

  @Override
  public Context w() {
    return baseContext;
  }

  @Override
  public g0.b_2 x() {
    // Falls back to the default factory when Hilt provides none
    g0.b_2 factory = e.a.b.b.b.a.c(this);
    if (factory != null) {
      return factory;
    }
    return super.x();
  }

  @Override
  public LayoutInflater z0(Bundle savedInstanceState) {
    // Inflates views with the wrapped context so injected view dependencies resolve.
    LayoutInflater cloneInContext = LayoutInflater.from(e.a.b.b.c.e_2.c(super.z0(savedInstanceState), this));
    return cloneInContext;
  }
}
