/*
 * Builds the sign-in binding from an 18-slot view scan: slot 0 is the root, slots 1 to 6 are the
 * six click targets kept here, and 7 to 17 come from the id table and go to the base class. Each
 * click target gets a ClickListener carrying a source id. executeBindings attaches them when the
 * full-rebind bit is set, and a click returns through _internalCallbackOnClick, which reads the
 * current viewModel and calls one of its six handlers. setViewModel only marks bit 0x1 and
 * schedules a rebind.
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
import com.cyreza.vehicleapp.generated.callback.ClickListener;
import com.cyreza.vehicleapp.ui.signin.SignInViewModel;

/**
 * Binds the sign-in layout and sends six click listeners to the view model through _internalCallbackOnClick.
 */
@SuppressWarnings("unchecked")
public class FragmentSigninBindingImpl extends FragmentSigninBinding implements ClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Ids start at 7 because slots 0 to 6 are read by position in the private constructor; the
        // largest value, 17, is why mapBindings is asked for 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 7);
        sViewsWithIds.put(R.id.btnBack, 8);
        sViewsWithIds.put(R.id.txtSignIn, 9);
        sViewsWithIds.put(R.id.txtUserId, 10);
        sViewsWithIds.put(R.id.edtUserId, 11);
        sViewsWithIds.put(R.id.txtUserPassword, 12);
        sViewsWithIds.put(R.id.edtUserPassword, 13);
        sViewsWithIds.put(R.id.txtOr, 14);
        sViewsWithIds.put(R.id.txtNotHaveAccount, 15);
        sViewsWithIds.put(R.id.txtSignUp, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View backView;
    @NonNull
    private final TextView txtForgotPasswordLink;
    @NonNull
    private final TextView btnSignInView;
    @NonNull
    private final LinearLayout googleLayout;
    @NonNull
    private final LinearLayout facebookLayout;
    @NonNull
    private final View signUpLinkView;

    // OnClick
    private final View.OnClickListener signUpClickListener;
    private final View.OnClickListener googleClickListener;
    private final View.OnClickListener facebookClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener forgotPasswordClickListener;
    private final View.OnClickListener signInClickListener;

    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x2; 0x1 means a new
     * view model, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;


    public FragmentSigninBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Base-class arguments are cast in that constructor's parameter order, not slot order; slot 8
     * comes first because btnBack is the first parameter.
     */
    private FragmentSigninBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (EditText) bindings[11]
                , (EditText) bindings[13]
                , (ConstraintLayout) bindings[7]
                , (ProgressBar) bindings[17]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[9]
                , (TextView) bindings[16]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
        );
        // Each captured low-slot view has its tag cleared after the scan has used it; setRootTag
        // then ties this binding to the root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backView = (View) bindings[1];
        this.backView.setTag(null);
        this.txtForgotPasswordLink = (TextView) bindings[2];
        this.txtForgotPasswordLink.setTag(null);
        this.btnSignInView = (TextView) bindings[3];
        this.btnSignInView.setTag(null);
        this.googleLayout = (LinearLayout) bindings[4];
        this.googleLayout.setTag(null);
        this.facebookLayout = (LinearLayout) bindings[5];
        this.facebookLayout.setTag(null);
        this.signUpLinkView = (View) bindings[6];
        this.signUpLinkView.setTag(null);

        setRootTag(root);

        // Click Listener
        this.signUpClickListener = new ClickListener(this, 6);
        // Source ids match the switch in _internalCallbackOnClick: 1 back, 2 forgot password, 3
        // sign in, 4 Google, 5 Facebook, 6 sign up; the id, not the field name, decides which
        // handler runs.
        this.googleClickListener = new ClickListener(this, 4);
        this.facebookClickListener = new ClickListener(this, 5);
        this.backClickListener = new ClickListener(this, 1);
        this.forgotPasswordClickListener = new ClickListener(this, 2);
        this.signInClickListener = new ClickListener(this, 3);

        // Placed after all six listener fields are assigned so the rebind it requests attaches
        // non-null listeners.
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
     * No null check: passing null clears the model, after which each click case finds null and
     * does nothing.
     */
    public void setViewModel(@Nullable SignInViewModel _viewModel) {
        this.viewModel = _viewModel;
        synchronized(this) {
            mDirtyFlags |=0x1L;
        }
        // Announces variable id 1, the id setVariable routes here, before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    /**
     * Called by each ClickListener with its own id; unknown ids fall through the switch untouched
     * and the view argument is ignored. Reading viewModel into a local per case keeps the null
     * test and the call on one reference.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                SignInViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.handleBack();
                }
                break;
            }
            case 2: {
                SignInViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.handleForgotPassword();
                }
                break;
            }
            case 3: {
                SignInViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.handleSignIn();
                }
                break;
            }
            case 4: {
                SignInViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.handleLoginByGoogle();
                }
                break;
            }
            case 5: {
                SignInViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.handleLoginByFacebook();
                }
                break;
            }
            case 6: {
                SignInViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.handleSignUp();
                }
                break;
            }

        }
    }


    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed together under the lock so a concurrent setViewModel is kept
        // for the next pass. Example: 0x3 after construction plus setViewModel gives 0x3 & 0x2 =
        // 0x2, nonzero, so all six listeners are set; a later 0x1 alone skips the block.
        long fieldsDirtyFlags;
        synchronized(this) {
            fieldsDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((fieldsDirtyFlags & 0x2L) != 0) {

            // Click Event
            this.backView.setOnClickListener(this.backClickListener);
            this.txtForgotPasswordLink.setOnClickListener(this.forgotPasswordClickListener);
            this.btnSignInView.setOnClickListener(this.signInClickListener);
            this.googleLayout.setOnClickListener(this.googleClickListener);
            this.facebookLayout.setOnClickListener(this.facebookClickListener);
            this.signUpLinkView.setOnClickListener(this.signUpClickListener);

        }
    }

    /**
     * True from construction until the first executeBindings, and again after any setter or
     * invalidateAll until the next pass.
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
     * Id 1 routes to setViewModel and returns true, and any other id returns false; a value that
     * is not a SignInViewModel makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 1: {
                this.setViewModel((SignInViewModel)variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

}
