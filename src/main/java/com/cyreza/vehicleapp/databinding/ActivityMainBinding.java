/*
 * Abstract binding base for the main activity layout; it passes component, root and field count to
 * ViewDataBinding and does not keep navHostFragment.
 */
package com.cyreza.vehicleapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
