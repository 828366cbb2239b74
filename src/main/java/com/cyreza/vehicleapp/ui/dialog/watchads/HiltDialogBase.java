package com.cyreza.vehicleapp.ui.dialog.watchads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g0;

/**
 * Base that wraps the context for Hilt and injects the dialog once it is attached.
 */
public abstract class HiltDialogBase extends androidx.fragment.app.d_2 implements e.a.c.b_2 {
    private ContextWrapper contextWrapper;
    private volatile e.a.b.b.c.e_2 componentManager;
    private final Object componentLock = new Object();

    private void initContextWrapper() {
        // Injection runs only on the first attach, because the wrapper is created only while null.
        if (this.contextWrapper == null) {
            this.contextWrapper = e.a.b.b.c.e_2.b(super.w(), this);
            this.injectMembers();
        }

    }

    public final e.a.b.b.c.e_2 getComponentManager() {
        // Double-checked locking; the volatile field makes the created manager visible to other
        // threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected e.a.b.b.c.e_2 createComponentManager() {
        return new e.a.b.b.c.e_2(this);
    }

    protected void injectMembers() {
        WatchAdsDialogInjector injector = (WatchAdsDialogInjector)this.e();
        e.a.c.d_2.a(this);
        // Only WatchAdsDialog may extend this, or the cast fails.
        injector.inject((WatchAdsDialog)this);
    }

    @Override
    public final Object e() {
        return this.getComponentManager().e();
    }

    @Override
    public void m0(Activity activity) {
        super.m0(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Reattaching to a different activity fails this check, so instances must not be retained.
        e.a.c.c_2.c(wrapper == null || e.a.b.b.c.e_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
    }

    @Override
    public void n0(Context context) {
        super.n0(context);
        this.initContextWrapper();
    }

    @Override
    public Context w() {
        // Null until attach has created the wrapper.
        return this.contextWrapper;
    }

    @Override
    public g0.b_2 x() {
        g0.b_2 factory = e.a.b.b.b.a.c(this);
        // Falls back to the default factory when Hilt supplies none.
        return factory != null ? factory : super.x();
    }

    @Override
    public LayoutInflater z0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.z0(savedInstanceState);
        // The inflater is rebuilt on the wrapped context so inflated views see injected
        // dependencies.
        Context context = e.a.b.b.c.e_2.c(inflater, this);
        return LayoutInflater.from(context);
    }

    HiltDialogBase() {
    }

    HiltDialogBase(int contentLayoutId) {
        super(contentLayoutId);
    }
}
