/*
 * Hilt base for the home fragment. It lazily builds one component manager. On first attach it
 * wraps the host context and injects the fragment's fields, so injection runs before later
 * lifecycle steps. getContext, the layout inflater and the default view model factory then all
 * resolve dependencies through that component.
 */
package com.cyreza.vehicleapp.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HomeFragmentBase extends Fragment implements GeneratedComponentManager {
  /**
   * Set on first attach and kept afterward; it is null before attach, so getContext returns null
   * until then.
   */
  private ContextWrapper componentContext;
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

  HomeFragmentBase() {
    super();
  }

  HomeFragmentBase(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // The null check makes a second attach reuse the existing wrapper and skip injecting again.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectIfNeeded();
    }
  }

  /**
   * Returns the Hilt context wrapper instead of the host's context.
   */
  @Nullable
  @Override
  public Context getContext() {
    return componentContext;
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets this unlocked read skip the lock once set,
    // and the second check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager for this Fragment. Subclasses can override to provide a custom
   * {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the fields of {@link HomeFragment}; called once the component context is set up.
   */
  protected void injectIfNeeded() {
    ((HomeFragmentInjector) generatedComponent()).inject(UnsafeCasts.<HomeFragment>unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Rejects attaching to a different activity, because the existing wrapper and injected fields
    // belong to the first one.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    initializeComponentContext();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // getFragmentFactory returns null when Hilt supplies no factory, and then the framework
    // default is used.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) return factory;
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * Wraps the inflater's context so that views inflated by this fragment can reach its component.
   */
  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
