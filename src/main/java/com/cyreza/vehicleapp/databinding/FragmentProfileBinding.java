/*
 * Declares the typed handle for the profile layout, whose constructor receives the inflated views
 * in a fixed parameter order. It keeps the profile inputs and labels in public fields and drops
 * the back button, header, top image and info container. Both static inflate methods end in
 * inflateInternal with R.layout.fragment_profile and return the binding for that layout. The
 * protected viewModel field is shared with the subclass, which assigns it and reads it when a
 * click arrives. btnChangePassword is left unset here and is filled by the subclass.
 */
package com.cyreza.vehicleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyreza.vehicleapp.R;
import com.cyreza.vehicleapp.ui.profile.ProfileViewModel;

/**
 * Binding for the profile layout; holds the profile view model and its views.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentProfileBinding extends ViewDataBinding {
    /**
     * Bindable Variables
     */
    protected ProfileViewModel viewModel;

    /**
     * Bindable View Fields
     */
    public final ImageView avatarHolder;
    /**
     * Unlike the other view fields it is not final and the constructor below never assigns it, so
     * its value depends on what a subclass stores here.
     */
    public View btnChangePassword;
    public final TextView editSaveLabel;
    public final TextView btnSave;
    public final LinearLayout changePassLayout;
    public final EditText edtCurrentPassword;
    public final EditText edtNewPassword;

    public final EditText edtNewRePassword;
    public final EditText edtUserContact;
    public final EditText edtUserLicensePlate;
    public final EditText edtUserMail;
    public final EditText edtUserName;

    public final ProgressBar progressBar;
    public final TextView txtContact;
    public final TextView txtCurrentPassword;
    public final TextView txtEmail;
    public final TextView txtLicensePlate;
    public final TextView txtLicensePlateTitle;
    public final TextView txtNewPassword;

    public final TextView txtNewRePassword;
    public final TextView txtUserName;

    /**
     * Arguments are stored by position, so they must arrive in exactly this order; btnBack,
     * headerLayout, topImg and userInforLayout are accepted but kept in no field.
     */
    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView avatarHolder
            , ImageView btnBack
            , TextView editSaveLabel
            , TextView btnSave
            , LinearLayout changePassLayout
            , EditText edtCurrentPassword
            , EditText edtNewPassword
            , EditText edtNewRePassword
            , EditText edtUserContact
            , EditText edtUserLicensePlate
            , EditText edtUserMail
            , EditText edtUserName
            , ConstraintLayout headerLayout
            , ProgressBar progressBar
            , ImageView topImg
            , TextView txtContact
            , TextView txtCurrentPassword
            , TextView txtEmail
            , TextView txtLicensePlate
            , TextView txtLicensePlateTitle
            , TextView txtNewPassword
            , TextView txtNewRePassword
            , TextView txtUserName
            , LinearLayout userInforLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.avatarHolder = avatarHolder;
        this.editSaveLabel = editSaveLabel;
        this.btnSave = btnSave;
        this.changePassLayout = changePassLayout;
        this.edtCurrentPassword = edtCurrentPassword;
        this.edtNewPassword = edtNewPassword;
        this.edtNewRePassword = edtNewRePassword;
        this.edtUserContact = edtUserContact;
        this.edtUserLicensePlate = edtUserLicensePlate;
        this.edtUserMail = edtUserMail;
        this.edtUserName = edtUserName;
        this.progressBar = progressBar;
        this.txtContact = txtContact;
        this.txtCurrentPassword = txtCurrentPassword;
        this.txtEmail = txtEmail;
        this.txtLicensePlate = txtLicensePlate;
        this.txtLicensePlateTitle = txtLicensePlateTitle;
        this.txtNewPassword = txtNewPassword;
        this.txtNewRePassword = txtNewRePassword;
        this.txtUserName = txtUserName;

    }

    /**
     * Uses DataBindingUtil's default component and otherwise follows the same inflation path as
     * the four-argument form.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_profile through inflateInternal; root and attachToRoot behave as
     * in LayoutInflater.inflate, so with attachToRoot false the root only supplies layout
     * parameters, and the component, typed Object, is handed on unchanged.
     */
    @Deprecated
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot
                , bindingComponent
        );
    }

}
