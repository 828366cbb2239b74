/*
 * Gives SignUpFragment its Hilt injection. On the first attach it wraps the host context, builds a
 * FragmentComponentManager on demand and hands the fragment to the component through
 * SignUpFragmentInjector. The same wrapper backs getContext and the layout inflater, so lookups
 * from this fragment's views reach the component. If onAttach(Activity) is called again with a
 * different activity, its state check fails.
 */
package com.cyreza.vehicleapp.ui.signup;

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

public abstract class SignUpFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach. Once set, it marks injection as done, and nothing in this class
     * clears it.
     */
    private ContextWrapper componentContext;

    private final Object componentLock = new Object();

    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    SignUpFragmentBase() {
        super();
    }

    SignUpFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Wraps the context and injects only on the first attach.
    private void initializeComponent() {
        if (componentContext == null) {
            // Uses Fragment's own getContext, because this class's override would still return
            // null at this point.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectFragment();
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking: only one manager is created even if threads race here.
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
     * Assumes the component implements SignUpFragmentInjector and the concrete object is a
     * SignUpFragment; otherwise the call fails with a ClassCastException.
     */
    protected void injectFragment() {
        ((SignUpFragmentInjector) generatedComponent()).injectSignUpFragment(UnsafeCasts.<SignUpFragment>unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Passes before the first initialization, or when the existing wrapper still resolves to
        // this same activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Running this after the Activity overload does nothing more, because initializeComponent
        // skips once the wrapper exists.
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
