/*
 * Attaches a fragment to Hilt and injects it the first time it is attached. The first attach
 * callback wraps the host context in a component context and then injects the fragment through
 * ForgotPasswordFragmentInjector. The lazily built component manager is shared by
 * generatedComponent and inject. The wrapped context also backs getContext and the layout
 * inflater, and the default ViewModel factory comes from Hilt when it offers one. Until the first
 * attach, getContext returns null.
 */
package com.cyreza.vehicleapp.ui.forgotpass;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for {@link ForgotPasswordFragment} that performs Hilt injection when the fragment is attached.
 */
public abstract class ForgotPasswordFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach, and also records that injection has already run.
   */
  private ContextWrapper componentContext;
  /**
   * This is volatile so that a thread seeing it non-null outside the lock also sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

  ForgotPasswordFragmentBase() {}

  ForgotPasswordFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContextWrapper() {
    // The null check turns repeated attach callbacks into no-ops, so inject runs at most once per
    // instance.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // Double-checked locking lets callers skip the lock after the first call, and only one
      // thread builds the manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // This fails with a ClassCastException if the component does not implement the injector
    // interface.
    ForgotPasswordFragmentInjector injector = (ForgotPasswordFragmentInjector) generatedComponent();
    // Relies on this instance really being a ForgotPasswordFragment.
    injector.inject(UnsafeCasts.<ForgotPasswordFragment>unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // A repeat attach passes only when it targets the same activity the wrapper was built from,
    // and otherwise fails with the message below.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
  }

  @Override
  public Context getContext() {
    // Returns the wrapper rather than the raw host context, so it is null before attach.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the default factory when Hilt provides none
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater's context is wrapped too, so views this fragment inflates can reach the
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
