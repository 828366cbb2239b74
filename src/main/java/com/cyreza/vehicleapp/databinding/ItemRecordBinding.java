/*
 * View binding for one record row. inflate builds item_record, and bind finds six views in a fixed
 * order and wraps them with the root ConstraintLayout. Lookups stop at the first missing id, and a
 * NullPointerException reports that id's resource name.
 */
package com.cyreza.vehicleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyreza.vehicleapp.R;

public final class ItemRecordBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout backgroundStatus;

  public final TextView txtAddress;

  public final TextView txtDate;

  public final TextView txtPhoneNumber;

  public final TextView txtStatus;

  public final TextView txtUnit;

  private ItemRecordBinding(ConstraintLayout rootView,
      ConstraintLayout backgroundStatus, TextView txtAddress,
      TextView txtDate, TextView txtPhoneNumber, TextView txtStatus,
      TextView txtUnit) {
    this.rootView = rootView;
    this.backgroundStatus = backgroundStatus;
    this.txtAddress = txtAddress;
    this.txtDate = txtDate;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtStatus = txtStatus;
    this.txtUnit = txtUnit;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps root pointing at the row, so bind receives the
    // row and not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecordBinding bind(View rootView) {
    int id;
    // id is reassigned before each findViewById, so after a break it names the view that failed.
    // For example, if backgroundStatus and txtAddress are found but txtDate is not, the message
    // names txtDate.
    missingId: {
      id = R.id.backgroundStatus;
      ConstraintLayout backgroundStatus = rootView.findViewById(id);
      if (backgroundStatus == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      TextView txtPhoneNumber = rootView.findViewById(id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView txtUnit = rootView.findViewById(id);
      if (txtUnit == null) {
        break missingId;
      }

      return new ItemRecordBinding((ConstraintLayout) rootView, backgroundStatus, txtAddress,
          txtDate, txtPhoneNumber, txtStatus, txtUnit);
    }
    // getResourceName turns the integer id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
