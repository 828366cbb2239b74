/*
 * Builds the concrete profile binding in two steps. The public constructor scans the inflated tree
 * into a 29-slot array, and the private one hands slots to the base class, keeps five click
 * targets for itself and makes one ClickListener per target, each carrying a source id.
 * executeBindings attaches those listeners when the full-rebind bit of mDirtyFlags is set. A click
 * comes back through _internalCallbackOnClick, which reads viewModel at that moment and calls the
 * matching handler, so replacing the view model needs no new listeners.
 */
package com.cyreza.vehicleapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyreza.vehicleapp.R;
import com.cyreza.vehicleapp.ui.profile.ProfileViewModel;

/**
 * Binds the profile layout and sends its five click listeners to the view model through _internalCallbackOnClick.
 */
@SuppressWarnings("unchecked")
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.cyreza.vehicleapp.generated.callback.ClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 0 to 5 have no entry: the private constructor reads slot 0 as the root and 1 to 5
        // as the click targets, so id-mapped views fill 6 to 28, which is why mapBindings is asked
        // for 29 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topImg, 6);
        sViewsWithIds.put(R.id.headerLayout, 7);
        sViewsWithIds.put(R.id.btnBack, 8);
        sViewsWithIds.put(R.id.btnSave, 9);
        sViewsWithIds.put(R.id.avatarHolder, 10);
        sViewsWithIds.put(R.id.userInforLayout, 11);
        sViewsWithIds.put(R.id.txtUserName, 12);
        sViewsWithIds.put(R.id.txtLicensePlate, 13);
        sViewsWithIds.put(R.id.edtUserName, 14);
        sViewsWithIds.put(R.id.txtEmail, 15);
        sViewsWithIds.put(R.id.edtUserMail, 16);
        sViewsWithIds.put(R.id.txtContact, 17);
        sViewsWithIds.put(R.id.edtUserContact, 18);
        sViewsWithIds.put(R.id.txtLicensePlateTitle, 19);
        sViewsWithIds.put(R.id.edtUserLicensePlate, 20);
        sViewsWithIds.put(R.id.changePassLayout, 21);
        sViewsWithIds.put(R.id.txtCurrentPassword, 22);
        sViewsWithIds.put(R.id.edtCurrentPassword, 23);
        sViewsWithIds.put(R.id.txtNewPassword, 24);
        sViewsWithIds.put(R.id.edtNewPassword, 25);
        sViewsWithIds.put(R.id.txtNewRePassword, 26);
        sViewsWithIds.put(R.id.edtNewRePassword, 27);
        sViewsWithIds.put(R.id.progressBar, 28);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View backView;
    @NonNull
    private final View changePassView;
    @NonNull
    private final TextView shareTextView;
    @NonNull
    private final TextView logoutTextView;

    // OnClick
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener editClickListener;
    private final View.OnClickListener changePassClickListener;
    private final View.OnClickListener logoutClickListener;
    private final View.OnClickListener shareClickListener;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2; bit
     * 0x1 marks a new view model and 0x2 a full rebind, and executeBindings reads and clears both
     * under this object's lock.
     */
    private long mDirtyFlags = -1L;


    public FragmentProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (ImageView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[21]
                , (EditText) bindings[23]
                , (EditText) bindings[25]
                , (EditText) bindings[27]
                , (EditText) bindings[18]
                , (EditText) bindings[20]
                , (EditText) bindings[16]
                , (EditText) bindings[14]
                , (ConstraintLayout) bindings[7]
                , (ProgressBar) bindings[28]
                , (ImageView) bindings[6]
                , (TextView) bindings[17]
                , (TextView) bindings[22]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[19]
                , (TextView) bindings[24]
                , (TextView) bindings[26]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[11]
        );
        // Once the scan has captured a low-slot view its tag is cleared; editSaveLabel holds the
        // view from slot 3.
        this.editSaveLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backView = (View) bindings[1];
        this.backView.setTag(null);
        this.changePassView = (View) bindings[2];
        this.changePassView.setTag(null);
        // Fills the base-class field that the base constructor leaves unassigned; it has to follow
        // the assignment above, or it would copy null.
        this.btnChangePassword = this.changePassView;
        this.shareTextView = (TextView) bindings[4];
        this.shareTextView.setTag(null);
        this.logoutTextView = (TextView) bindings[5];
        this.logoutTextView.setTag(null);

        // Stores this binding on the root view so it can later be looked up from that view, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);

        // Click Listener
        this.shareClickListener = new com.cyreza.vehicleapp.generated.callback.ClickListener(this, 4);
        // Ids 1 to 5 are the case labels of _internalCallbackOnClick: 1 back, 2 change password, 3
        // edit, 4 share, 5 log out; the id, not the field name, decides which handler a click
        // reaches.
        this.changePassClickListener = new com.cyreza.vehicleapp.generated.callback.ClickListener(this, 2);
        this.logoutClickListener = new com.cyreza.vehicleapp.generated.callback.ClickListener(this, 5);
        this.editClickListener = new com.cyreza.vehicleapp.generated.callback.ClickListener(this, 3);
        this.backClickListener = new com.cyreza.vehicleapp.generated.callback.ClickListener(this, 1);

        // Comes last so the rebind it requests finds every listener field already assigned.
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
     * Null is accepted and turns each click into a no-op; the field is set before the dirty bit
     * and the rebind request, so the pending pass and later clicks see the new model.
     */
    public void setViewModel(@Nullable ProfileViewModel _viewModel) {
        this.viewModel = _viewModel;
        synchronized(this) {
            mDirtyFlags |=0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    /**
     * sourceId is the second argument given to the ClickListener that fired; ids outside 1 to 5
     * match no case, and the view argument is unused. Each case copies viewModel to a local so the
     * null test and the call use one reference.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                ProfileViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.handleBack();
                }
                break;
            }
            case 2: {
                ProfileViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.handleChangePassword();
                }
                break;
            }
            case 3: {
                ProfileViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.handleEdit();
                }
                break;
            }
            case 4: {
                ProfileViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.handleShareApp();
                }
                break;
            }
            case 5: {
                ProfileViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.handleLogOut();
                }
                break;
            }

        }
    }


    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock keeps a setViewModel that lands afterwards for the
        // next pass. Example: flags 0x3 after construction plus setViewModel give a nonzero 0x3 &
        // 0x2, so listeners are attached; a later setViewModel leaves 0x1, the block is skipped,
        // and clicks still reach the new model because the callback reads the field at click time.
        long fieldsDirtyFlags;
        synchronized(this) {
            fieldsDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Listeners are attached only when bit 0x2 is set, which means once after construction or
        // invalidateAll.
        if ((fieldsDirtyFlags & 0x2L) != 0) {

            // Click Event
            this.editSaveLabel.setOnClickListener(this.editClickListener);
            this.backView.setOnClickListener(this.backClickListener);
            this.changePassView.setOnClickListener(this.changePassClickListener);
            this.shareTextView.setOnClickListener(this.shareClickListener);
            this.logoutTextView.setOnClickListener(this.logoutClickListener);

        }
    }

    /**
     * True while any dirty bit is set, such as 0x2 from construction until the first
     * executeBindings clears it.
     */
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
     * Only id 1 is handled, through setViewModel; a value of another type makes the cast throw
     * ClassCastException, and any other id returns false with no change.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 1: {
                this.setViewModel((ProfileViewModel)variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

}
