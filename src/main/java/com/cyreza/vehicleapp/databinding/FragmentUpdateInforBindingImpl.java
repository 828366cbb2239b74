/*
 * Concrete binding for the update-information layout. The constructor maps the inflated view tree
 * into a nine-slot array, stores the views, creates a click listener with id 1 and schedules a
 * first pass. That pass, executeBindings, reads and clears the dirty flags under the lock and
 * attaches the listener to the update button. A click then goes through ClickListener back into
 * _internalCallbackOnClick, which calls handleUpdate on the view model that setViewModel stored
 * last, or does nothing if none is set.
 */
package com.cyreza.vehicleapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyreza.vehicleapp.R;
import com.cyreza.vehicleapp.generated.callback.ClickListener;
import com.cyreza.vehicleapp.ui.updateinfor.UpdateInforViewModel;

public class FragmentUpdateInforBindingImpl extends FragmentUpdateInforBinding implements ClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives each view that has an id its slot in the bindings array. Slots 0 and 1, the root
     * layout and the update button, are absent here because mapBindings finds them by their
     * binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtSignUp, 2);
        sViewsWithIds.put(R.id.txtUpdateTilte, 3);
        sViewsWithIds.put(R.id.txtContact, 4);
        sViewsWithIds.put(R.id.edtUserContact, 5);
        sViewsWithIds.put(R.id.txtLicensePlate, 6);
        sViewsWithIds.put(R.id.edtUserLicensePlate, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    private final android.widget.TextView btnUpdate;
    // listeners
    private final android.view.View.OnClickListener onClickListener;

    public FragmentUpdateInforBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the highest index used, 8, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }
    private FragmentUpdateInforBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tag has done its job once mapBindings has run, so it is cleared from the
        // view.
        this.layoutRoot.setTag(null);
        this.btnUpdate = (android.widget.TextView) bindings[1];
        this.btnUpdate.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener = new ClickListener(this, 1);
        // run bindings
        invalidateAll();
    }

    /**
     * Flag 0x2 requests the one-time listener setup in executeBindings(); it replaces any pending flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so the listener is
        // attached on that later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 1 is the view model's variable id; any other id returns false so the caller knows
            // this binding has no such variable.
            if (1 == variableId) {
                setViewModel((UpdateInforViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(UpdateInforViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 marks the view model as changed; executeBindings() does not act on it, since clicks read
            // mViewModel when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once into a local, so the null check and the call both use the same
        // instance even if setViewModel runs in between.
        UpdateInforViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because the only listener routing here has id 1; a click before
        // any view model is set is dropped.
        if (viewModelJavaLangObjectNull) {


            viewModel.handleUpdate();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on the pass that follows invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnUpdate.setOnClickListener(this.onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
