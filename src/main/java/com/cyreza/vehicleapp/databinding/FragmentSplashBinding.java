/*
 * Declares the typed handle for the splash layout; the static inflate methods load
 * R.layout.fragment_splash through inflateInternal and return the binding for it, and the
 * constructor passes only the component, root and field count to ViewDataBinding.
 */
package com.cyreza.vehicleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyreza.vehicleapp.R;

/**
 * Binding for the splash layout; its view model variable is read by nothing, and it keeps no view fields.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentSplashBinding extends ViewDataBinding {

    protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icCar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses DataBindingUtil's default component and otherwise matches the four-argument form.
     */
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot follow LayoutInflater.inflate; the component is forwarded unchanged.
     */
    @Deprecated
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot
                , bindingComponent
        );
    }

}
