/*
 * Wires SplashFragment into Hilt. The first attach wraps the host context, creates the
 * FragmentComponentManager on demand and hands the fragment to the component via
 * SplashFragmentInjector. getContext and the inflater both expose that wrapped context, and
 * ViewModels come from Hilt's fragment factory when it supplies one. A repeat onAttach(Activity)
 * with another activity fails a state check.
 */
package com.cyreza.vehicleapp.ui.splash;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SplashFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null before the first attach. Once set, getContext returns it, and later attaches no
     * longer inject again.
     */
    private ContextWrapper componentContext;

    private final Object componentLock = new Object();

    /**
     * Written once under componentLock; volatile makes that write visible to readers that skip the
     * lock.
     */
    private volatile FragmentComponentManager componentManager;

    SplashFragmentBase() {
        super();
    }

    SplashFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Wraps the context and injects only on the first attach.
    private void initializeComponent() {
        if (componentContext == null) {
            // Reads Fragment's raw context, since calling this class's getContext here would
            // return null.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectFragment();
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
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

    /**
     * The component must implement SplashFragmentInjector and this object must be a
     * SplashFragment, or a ClassCastException follows.
     */
    protected void injectFragment() {
        ((SplashFragmentInjector) generatedComponent()).injectSplashFragment(UnsafeCasts.<SplashFragment>unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Example: a first attach has no wrapper and passes. A reattach whose wrapper leads to a
        // different activity throws with the message below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponent();
    }

    @Override
    public Context getContext() {
        if (componentContext == null) {
            return null;
        }
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is preferred so ViewModels with injected dependencies can be
        // built; the Fragment default is used when it returns null.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }
}
