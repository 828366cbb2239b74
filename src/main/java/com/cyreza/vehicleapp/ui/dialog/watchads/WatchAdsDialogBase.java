/*
 * Base class that connects WatchAdsDialog to Hilt dependency injection. On attach it wraps the
 * host context once and injects the subclass's members through the component from a lazily created
 * FragmentComponentManager. That wrapped context is what getContext returns and what views
 * inflated by this fragment receive. The default view-model factory comes from Hilt when one is
 * available.
 */
package com.cyreza.vehicleapp.ui.dialog.watchads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WatchAdsDialogBase extends DialogFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    /**
     * volatile so that the double-checked locking in getComponentManager hands other threads a
     * fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * The null check means attaching through both onAttach overloads creates the wrapper and
     * injects members only once.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injectMembers();
        }

    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The cast requires the generated component to implement WatchAdsDialogInjector and this
     * object to be a WatchAdsDialog.
     */
    protected void injectMembers() {
        WatchAdsDialogInjector injector = (WatchAdsDialogInjector)this.generatedComponent();
        injector.inject(UnsafeCasts.<WatchAdsDialog>unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A first attach (null wrapper) passes; reattaching to a different activity fails, because
        // the wrapper still points at the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
    }

    @Override
    public Context getContext() {
        // Returns the Hilt wrapper instead of the raw context, so it is null before the first
        // attach.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the superclass factory when Hilt provides none.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context gives views inflated by this fragment access to the
        // fragment's component.
        Context context = FragmentComponentManager.createContextWrapper(inflater, this);
        return LayoutInflater.from(context);
    }

    WatchAdsDialogBase() {
    }

    WatchAdsDialogBase(int contentLayoutId) {
        super(contentLayoutId);
    }
}
