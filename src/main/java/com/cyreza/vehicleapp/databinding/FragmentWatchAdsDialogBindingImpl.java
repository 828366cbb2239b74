/*
 * Concrete binding for the watch-ads dialog. The constructor maps the view tree into a five-slot
 * array, hands the buttons, the button row and the text to the parent class, and keeps the root
 * FrameLayout. No view reads a variable, so invalidateAll only sets a flag and executeBindings
 * only clears it. hasPendingBindings reports true until that first pass has run.
 */
package com.cyreza.vehicleapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyreza.vehicleapp.R;
import com.cyreza.vehicleapp.ui.dialog.watchads.WatchAdsViewModel;

public class FragmentWatchAdsDialogBindingImpl extends FragmentWatchAdsDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Lists the ids of the four child views with their slots; slot 0, the root, is found by its
     * binding tag rather than by an id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtWatchAds, 1);
        sViewsWithIds.put(R.id.btnLayout, 2);
        sViewsWithIds.put(R.id.btnDismissWatchAds, 3);
        sViewsWithIds.put(R.id.btnWatchAds, 4);
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    public FragmentWatchAdsDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    private FragmentWatchAdsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag once the mapping has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // run bindings
        invalidateAll();
    }

    @Override

    public void invalidateAll() {
        synchronized(this) {
            // Flag 0x2 only marks that an initial pass is due; executeBindings() has nothing to bind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field holds
            // before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 1 is accepted as the view model but setViewModel keeps nothing, so no binding refers to
            // it.
            if (1 == variableId) {
                setViewModel((WatchAdsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(WatchAdsViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags makes hasPendingBindings return false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
