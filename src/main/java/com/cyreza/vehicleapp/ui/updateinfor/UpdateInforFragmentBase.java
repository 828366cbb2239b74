/*
 * Connects UpdateInforFragment to Hilt. On first attach it wraps the host context, lazily creates
 * a FragmentComponentManager, and injects the fragment through UpdateInforFragmentInjector. That
 * wrapper is what getContext returns and what the inflater is built on, so views see the
 * component. ViewModels use Hilt's fragment factory when present. A second onAttach(Activity) tied
 * to another activity fails a state check.
 */
package com.cyreza.vehicleapp.ui.updateinfor;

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

public abstract class UpdateInforFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null before the first attach. After that it holds the wrapper, and its non-null value keeps
     * injection from running twice.
     */
    private ContextWrapper componentContext;

    private final Object componentLock = new Object();

    /**
     * Created lazily under componentLock. Volatile lets the first unlocked null check observe a
     * completed assignment.
     */
    private volatile FragmentComponentManager componentManager;

    UpdateInforFragmentBase() {
        super();
    }

    UpdateInforFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Wraps the context and injects only on the first attach.
    private void initializeComponent() {
        if (componentContext == null) {
            // super.getContext is needed here because this class's getContext returns null until
            // this field is assigned.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectFragment();
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Only reached when the second, locked check also finds no manager, so one
                    // instance is created at most.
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
     * Requires the component to implement UpdateInforFragmentInjector and this object to be an
     * UpdateInforFragment; otherwise a ClassCastException is thrown.
     */
    protected void injectFragment() {
        ((UpdateInforFragmentInjector) generatedComponent()).injectUpdateInforFragment(UnsafeCasts.<UpdateInforFragment>unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Passes when no wrapper exists yet, or when the wrapper's activity is the one now
        // attaching; any other activity throws.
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
        // Null only before the first attach. Afterwards the wrapper keeps being returned.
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
        // Wrapping the inflater's context makes every view this fragment inflates carry the
        // component-bearing context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }
}
