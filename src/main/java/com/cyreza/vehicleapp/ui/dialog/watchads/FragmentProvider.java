/*
 * Zero-argument function that returns the fragment it was built with, so a fixed fragment can be
 * passed wherever a fragment producer is expected.
 */
package com.cyreza.vehicleapp.ui.dialog.watchads;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
