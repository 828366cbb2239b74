/*
 * Declares the typed handle for the sign-up layout: subclasses pass the inflated views in the
 * constructor's parameter order, and thirteen of them, inputs, labels, progress bar and btnSignIn,
 * are kept in public fields for the screen code to read. btnBack, headerLayout, txtHaveAccount and
 * txtSignUp are accepted but stored nowhere. The static inflate methods load
 * R.layout.fragment_signup through inflateInternal and hand back the binding for it, while the
 * protected viewModel is set and read by the subclass.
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
import com.cyreza.vehicleapp.ui.signup.SignUpViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentSignupBinding extends ViewDataBinding {
    /**
     * Bindable Variables
     */
    protected SignUpViewModel viewModel;

    /**
     * Bindable View Fields
     */


    public final TextView btnSignIn;

    public final EditText edtUserContact;
    public final EditText edtUserLicensePlate;
    public final EditText edtUserMail;
    public final EditText edtUserName;
    public final EditText edtUserPassword;
    public final EditText edtUserReEnterPassword;


    public final ProgressBar progressBar;
    public final TextView txtContact;
    public final TextView txtEmail;
    public final TextView txtLicensePlate;
    public final TextView txtPassword;
    public final TextView txtRePassword;

    /**
     * Arguments are stored by position, so passing views in another order would fill the wrong
     * fields with no type error wherever the types agree, as among the six EditText parameters.
     */
    protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btnBack
            , TextView btnSignIn
            , EditText edtUserContact
            , EditText edtUserLicensePlate
            , EditText edtUserMail
            , EditText edtUserName
            , EditText edtUserPassword
            , EditText edtUserReEnterPassword
            , ConstraintLayout headerLayout
            , ProgressBar progressBar
            , TextView txtContact
            , TextView txtEmail
            , TextView txtHaveAccount
            , TextView txtLicensePlate
            , TextView txtPassword
            , TextView txtRePassword
            , TextView txtSignUp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignIn = btnSignIn;
        this.edtUserContact = edtUserContact;
        this.edtUserLicensePlate = edtUserLicensePlate;
        this.edtUserMail = edtUserMail;
        this.edtUserName = edtUserName;
        this.edtUserPassword = edtUserPassword;
        this.edtUserReEnterPassword = edtUserReEnterPassword;
        this.progressBar = progressBar;
        this.txtContact = txtContact;
        this.txtEmail = txtEmail;
        this.txtLicensePlate = txtLicensePlate;
        this.txtPassword = txtPassword;
        this.txtRePassword = txtRePassword;

    }

    /**
     * Same as the four-argument call with DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_signup via inflateInternal; root and attachToRoot follow
     * LayoutInflater.inflate, and the component is passed through as given.
     */
    @Deprecated
    @NonNull
    public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot
                , bindingComponent
        );
    }

}
