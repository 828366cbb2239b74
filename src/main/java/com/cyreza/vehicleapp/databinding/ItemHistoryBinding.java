/*
 * View binding for one history list row. inflate builds the item_history layout, and bind looks up
 * the date and license-plate text views and wraps them with the root LinearLayout. If either id is
 * absent, bind throws NullPointerException naming the missing resource.
 */
package com.cyreza.vehicleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreza.vehicleapp.R;

public final class ItemHistoryBinding {
  private final LinearLayout rootView;

  public final TextView txtDate;

  public final TextView txtLicensePlate;

  private ItemHistoryBinding(LinearLayout rootView, TextView txtDate,
      TextView txtLicensePlate) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtLicensePlate = txtLicensePlate;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps root pointing at the row
    // rather than the parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHistoryBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id holding the first view
    // that was not found.
    missingId: {
      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtLicensePlate;
      TextView txtLicensePlate = rootView.findViewById(id);
      if (txtLicensePlate == null) {
        break missingId;
      }

      return new ItemHistoryBinding((LinearLayout) rootView, txtDate, txtLicensePlate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
