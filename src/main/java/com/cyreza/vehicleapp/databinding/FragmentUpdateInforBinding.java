/*
 * Abstract data-binding class for the update-information layout. It holds public references to the
 * two input fields, the progress bar and the two labels, plus a protected view-model slot that the
 * concrete subclass fills. Both inflate overloads end in inflateInternal with the
 * fragment_update_infor layout, and the three-argument one passes the default binding component.
 */
package com.cyreza.vehicleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyreza.vehicleapp.R;
import com.cyreza.vehicleapp.ui.updateinfor.UpdateInforViewModel;

public abstract class FragmentUpdateInforBinding extends ViewDataBinding {
  public final EditText edtUserContact;

  public final EditText edtUserLicensePlate;

  public final ProgressBar progressBar;

  public final TextView txtContact;

  public final TextView txtLicensePlate;

  /**
   * Read by the subclass each time the update button is clicked, and null until its setViewModel
   * runs.
   */
  protected UpdateInforViewModel mViewModel;

  protected FragmentUpdateInforBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtUserContact, EditText edtUserLicensePlate, ProgressBar progressBar,
      TextView txtContact, TextView txtLicensePlate, TextView txtSignUp,
      TextView txtUpdateTilte) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtUserContact = edtUserContact;
    this.edtUserLicensePlate = edtUserLicensePlate;
    this.progressBar = progressBar;
    this.txtContact = txtContact;
    this.txtLicensePlate = txtLicensePlate;
  }

  public static FragmentUpdateInforBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateInforBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentUpdateInforBinding>inflateInternal(inflater, R.layout.fragment_update_infor, root, attachToRoot, component);
  }
}
