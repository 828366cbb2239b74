/*
 * Builds the sign-up binding from a 21-slot view scan: slot 0 is the root, slots 1 to 3 are the
 * back, sign-up and sign-in click targets, and 4 to 20 come from the id table for the base class.
 * Three ClickListeners carry source ids 1 to 3, and executeBindings attaches them while the
 * full-rebind bit is set. A click comes back through _internalCallbackOnClick to the handler on
 * whichever view model is current.
 */
package com.cyreza.vehicleapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyreza.vehicleapp.R;
import com.cyreza.vehicleapp.ui.signup.SignUpViewModel;

@SuppressWarnings("unchecked")
public class FragmentSignupBindingImpl extends FragmentSignupBinding implements com.cyreza.vehicleapp.generated.callback.ClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Entries start at 4 because slots 0 to 3 are taken by position; the highest, 20, sets the
        // slot count of 21 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.txtSignUp, 6);
        sViewsWithIds.put(R.id.edtUserName, 7);
        sViewsWithIds.put(R.id.txtEmail, 8);
        sViewsWithIds.put(R.id.edtUserMail, 9);
        sViewsWithIds.put(R.id.txtContact, 10);
        sViewsWithIds.put(R.id.edtUserContact, 11);
        sViewsWithIds.put(R.id.txtLicensePlate, 12);
        sViewsWithIds.put(R.id.edtUserLicensePlate, 13);
        sViewsWithIds.put(R.id.txtPassword, 14);
        sViewsWithIds.put(R.id.edtUserPassword, 15);
        sViewsWithIds.put(R.id.txtRePassword, 16);
        sViewsWithIds.put(R.id.edtUserReEnterPassword, 17);
        sViewsWithIds.put(R.id.txtHaveAccount, 18);
        sViewsWithIds.put(R.id.btnSignIn, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View backView;
    @NonNull
    private final TextView btnSignUpView;
    /**
     * Slot 3 click target, a different slot from the base field btnSignIn, which holds slot 19.
     */
    @NonNull
    private final View btnSignInView;

    // OnClick
    private final View.OnClickListener signUpClickListener;
    private final View.OnClickListener signInClickListener;
    private final View.OnClickListener backClickListener;

    /**
     * Starts all ones; invalidateAll in the constructor replaces it with 0x2, and setViewModel
     * adds 0x1.
     */
    private long mDirtyFlags = -1L;


    public FragmentSignupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Base-class arguments follow that constructor's parameter order, so slot 5 (btnBack) comes
     * first and slot 4 (headerLayout) ninth.
     */
    private FragmentSignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (TextView) bindings[19]
                , (EditText) bindings[11]
                , (EditText) bindings[13]
                , (EditText) bindings[9]
                , (EditText) bindings[7]
                , (EditText) bindings[15]
                , (EditText) bindings[17]
                , (ConstraintLayout) bindings[4]
                , (ProgressBar) bindings[20]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[18]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[6]
        );
        // Low-slot views are captured and their tags cleared before setRootTag links this binding
        // to the root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backView = (View) bindings[1];
        this.backView.setTag(null);
        this.btnSignUpView = (TextView) bindings[2];
        this.btnSignUpView.setTag(null);
        this.btnSignInView = (View) bindings[3];
        this.btnSignInView.setTag(null);

        setRootTag(root);

        // Click Listener
        this.signUpClickListener = new com.cyreza.vehicleapp.generated.callback.ClickListener(this, 2);
        // Source ids 1 back, 2 sign up, 3 sign in are the case labels of _internalCallbackOnClick
        // and decide which handler a click reaches.
        this.signInClickListener = new com.cyreza.vehicleapp.generated.callback.ClickListener(this, 3);
        this.backClickListener = new com.cyreza.vehicleapp.generated.callback.ClickListener(this, 1);

        // Runs after the listener fields are set so the rebind it requests attaches them.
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
     * Null is accepted and turns each click into a no-op; the dirty bit and
     * notifyPropertyChanged(1) are raised before super.requestRebind schedules the pass.
     */
    public void setViewModel(@Nullable SignUpViewModel _viewModel) {
        this.viewModel = _viewModel;
        synchronized(this) {
            mDirtyFlags |=0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    /**
     * The id from the firing ClickListener selects the handler; ids other than 1 to 3 do nothing
     * and the view argument is unused.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                SignUpViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.handleBack();
                }
                break;
            }
            case 2: {
                SignUpViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.handleSignUp();
                }
                break;
            }
            case 3: {
                SignUpViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.handleSignIn();
                }
                break;
            }

        }
    }


    @Override
    protected void executeBindings() {
        // Example: flags 0x3 after construction and setViewModel give a nonzero 0x3 & 0x2, so the
        // three listeners are attached; a later setViewModel leaves 0x1, the block is skipped, and
        // clicks still reach the new model since the callback reads the field when clicked.
        long fieldsDirtyFlags;
        synchronized(this) {
            fieldsDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((fieldsDirtyFlags & 0x2L) != 0) {

            // Click Event
            this.backView.setOnClickListener(this.backClickListener);
            this.btnSignUpView.setOnClickListener(this.signUpClickListener);
            this.btnSignInView.setOnClickListener(this.signInClickListener);

        }
    }

    /**
     * True while any dirty bit remains set, from construction until the first executeBindings
     * clears them.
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
     * Id 1 goes to setViewModel and returns true, and other ids return false; an object that is
     * not a SignUpViewModel makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 1: {
                this.setViewModel((SignUpViewModel)variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

}
