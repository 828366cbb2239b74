/*
 * Attaches a history fragment to Hilt. On the first attach, the host context is wrapped in a
 * component context and the fragment is injected through HistoryFragmentInjector. The component
 * manager is created lazily under a lock and serves both generatedComponent and inject. The
 * wrapped context is then returned by getContext and used by the layout inflater, and a Hilt
 * ViewModel factory is preferred over the default one.
 */
package com.cyreza.vehicleapp.ui.history;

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
 * Base class for {@link HistoryFragment} that performs Hilt injection when the fragment is attached.
 */
public abstract class HistoryFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach, and also marks that injection has happened.
   */
  private ContextWrapper componentContext;
  /**
   * volatile makes a manager seen non-null without the lock fully constructed.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

  HistoryFragmentBase() {}

  HistoryFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContextWrapper() {
    // Repeat attach callbacks find the wrapper already set and skip injection, so it happens once
    // per instance.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // Only the first caller takes the lock and builds the manager, and later callers return
      // early.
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
    // This throws ClassCastException when the component lacks the injector interface.
    HistoryFragmentInjector injector = (HistoryFragmentInjector) generatedComponent();
    // Assumes this instance is a HistoryFragment.
    injector.inject(UnsafeCasts.<HistoryFragment>unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // Re-attaching is allowed only to the activity the existing wrapper came from, and any other
    // activity fails with this message.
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
    // Before attach this is null, because the wrapper does not exist yet.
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
    // The inflater gets the component context as well, so inflated views can be injected.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
