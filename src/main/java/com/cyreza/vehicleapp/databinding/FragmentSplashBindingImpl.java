/*
 * Builds the splash binding from a two-slot view scan, slot 0 the root and slot 1 the car image
 * found by id. It keeps the same dirty-flag cycle as the other bindings but has no listeners or
 * bound values. setVariable accepts the view model id, and executeBindings only clears the flags,
 * so a rebind changes no view.
 */
package com.cyreza.vehicleapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyreza.vehicleapp.R;

@SuppressWarnings("unchecked")
public class FragmentSplashBindingImpl extends FragmentSplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_car, 1);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Set to 0x2 by the constructor's invalidateAll; nothing else here raises a bit, since
     * setViewModel is empty.
     */
    private long mDirtyFlags = -1L;


    public FragmentSplashBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Discards the argument and marks nothing dirty, so no rebind is requested.
     */
    public void setViewModel(@Nullable com.cyreza.vehicleapp.ui.splash.SplashViewModel _viewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 returns true even though the value is dropped; a value that is not a SplashViewModel
     * makes the cast throw ClassCastException, and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 1: {
                this.setViewModel((com.cyreza.vehicleapp.ui.splash.SplashViewModel)variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

}
