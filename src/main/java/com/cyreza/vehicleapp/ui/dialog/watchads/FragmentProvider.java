package com.cyreza.vehicleapp.ui.dialog.watchads;

import androidx.fragment.app.Fragment;

import g.z.c.m;

/**
 * Supplies the given fragment each time it is asked.
 */
public final class FragmentProvider extends m<Fragment> implements g.z.b.a<Fragment> {
    final Fragment fragment;

    @Override
    public final Fragment a() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        // Zero arity: the function takes no arguments.
        super(0);
        this.fragment = fragment;
    }
}
