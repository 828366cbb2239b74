/*
 * Declares the typed handle for the sign-in layout: a subclass supplies the views in the
 * constructor's parameter order, six of them are kept in public fields, and viewModel is left for
 * the subclass to set and read. The static inflate methods load R.layout.fragment_signin through
 * inflateInternal and return the binding for that layout.
 */
package com.cyreza.vehicleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyreza.vehicleapp.R;
import com.cyreza.vehicleapp.ui.signin.SignInViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentSigninBinding extends ViewDataBinding {
    /**
     * Bindable Variables
     */
    protected SignInViewModel viewModel;

    /**
     * Bindable View Fields
     */

    public final EditText edtUserId;
    public final EditText edtUserPassword;
    public final ProgressBar progressBar;
    public final TextView txtSignUp;
    public final TextView txtUserId;
    public final TextView txtUserPassword;


    /**
     * Views are taken in a fixed order; btnBack, headerLayout, txtNotHaveAccount, txtOr and
     * txtSignIn are accepted but kept in no field.
     */
    protected FragmentSigninBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btnBack
            , EditText edtUserId
            , EditText edtUserPassword
            , ConstraintLayout headerLayout
            , ProgressBar progressBar
            , TextView txtNotHaveAccount
            , TextView txtOr
            , TextView txtSignIn
            , TextView txtSignUp
            , TextView txtUserId
            , TextView txtUserPassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.edtUserId = edtUserId;
        this.edtUserPassword = edtUserPassword;
        this.progressBar = progressBar;
        this.txtSignUp = txtSignUp;
        this.txtUserId = txtUserId;
        this.txtUserPassword = txtUserPassword;
    }

    /**
     * Equivalent to the four-argument call with DataBindingUtil's default component, which is null
     * unless one has been set.
     */
    @NonNull
    public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_signin following LayoutInflater rules: with attachToRoot false
     * the view is not added and root only supplies layout parameters; the component is passed on
     * as given.
     */
    @Deprecated
    @NonNull
    public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fragment_signin, root, attachToRoot
                , bindingComponent
        );
    }

}
