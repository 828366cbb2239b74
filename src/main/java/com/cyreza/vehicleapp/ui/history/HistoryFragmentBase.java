package com.cyreza.vehicleapp.ui.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.g0;

/**
 * Base class for {@link HistoryFragment} that performs Hilt injection when the fragment is attached.
 */
public abstract class HistoryFragmentBase extends Fragment implements e.a.c.b_2 {
  private ContextWrapper baseContext;
  private volatile e.a.b.b.c.e_2 componentManager;
  private final Object componentLock = new Object();

  HistoryFragmentBase() {}

  HistoryFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Guarded by the null check so repeated attach calls inject at most once.
   */
  private void initContextWrapper() {
    if (baseContext == null) {
      baseContext = e.a.b.b.c.e_2.b(super.w(), this);
      inject();
    }
  }

  /**
   * Double-checked locking on a volatile field gives a single manager per fragment.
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
    // Needs an attached fragment, since the component comes from the host.
    HistoryFragmentInjector injector = (HistoryFragmentInjector) e();
    e.a.c.d_2.a(this);
    injector.inject((HistoryFragment) this);
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  @Override
  public void m0(Activity activity) {
    super.m0(activity);
    ContextWrapper wrapperContext = baseContext;
    // Rejects reattaching to a different activity; retained fragments trip this.
    e.a.c.c_2.c(wrapperContext == null || e.a.b.b.c.e_2.d(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
  }

  @Override
  public void n0(Context context) {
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
    // The inflater uses the wrapped context so views see the fragment's component.
    LayoutInflater cloneInContext = LayoutInflater.from(e.a.b.b.c.e_2.c(super.z0(savedInstanceState), this));
    return cloneInContext;
  }
}
