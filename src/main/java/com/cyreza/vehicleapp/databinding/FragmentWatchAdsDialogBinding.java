/*
 * Abstract data-binding class for the watch-ads dialog layout, exposing the dismiss and watch
 * buttons as public fields. Both inflate overloads end in inflateInternal with
 * fragment_watch_ads_dialog, and the short one supplies the default binding component.
 */
package com.cyreza.vehicleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyreza.vehicleapp.R;

public abstract class FragmentWatchAdsDialogBinding extends ViewDataBinding {
  public final TextView btnDismissWatchAds;

  public final TextView btnWatchAds;

  /**
   * Called by the concrete subclass with views taken from its mapped bindings array.
   */
  protected FragmentWatchAdsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDismissWatchAds, LinearLayout btnLayout, TextView btnWatchAds,
      TextView txtWatchAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismissWatchAds = btnDismissWatchAds;
    this.btnWatchAds = btnWatchAds;
  }

  public static FragmentWatchAdsDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchAdsDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentWatchAdsDialogBinding>inflateInternal(inflater, R.layout.fragment_watch_ads_dialog, root, attachToRoot, component);
  }
}
