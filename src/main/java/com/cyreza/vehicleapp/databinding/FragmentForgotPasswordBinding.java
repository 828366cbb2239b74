/*
 * Abstract binding for the forgot-password layout that keeps the email input, its label, the error
 * text and the progress bar as public fields, and holds the view model for subclasses. Callers get
 * an instance through inflate, which resolves R.layout.fragment_forgot_password and returns the
 * concrete binding; that subclass is what runs the constructor filling these fields.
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
import com.cyreza.vehicleapp.ui.forgotpass.ForgotPasswordViewModel;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtUserEmail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtMessError;

  @NonNull
  public final TextView txtUserEmail;

  /**
   * Protected so the concrete subclass can read it when a click arrives; it stays null until a
   * view model is set.
   */
  protected ForgotPasswordViewModel mViewModel;

  /**
   * btnBack, headerLayout and txtForgotPassword are accepted but not kept as fields, so the
   * argument order must still match the subclass's cast list.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView btnBack, @NonNull EditText edtUserEmail, @NonNull ConstraintLayout headerLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView txtForgotPassword,
      @NonNull TextView txtMessError, @NonNull TextView txtUserEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtUserEmail = edtUserEmail;
    this.progressBar = progressBar;
    this.txtMessError = txtMessError;
    this.txtUserEmail = txtUserEmail;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one and a component set
    // through DataBindingUtil still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }
}
