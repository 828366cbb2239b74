/*
 * Turns a layout resource id and its inflated view into the generated binding class for one of ten
 * layouts. A static table gives each known layout a local number from 1 to 10, and getDataBinder
 * switches on that number. Before building the binding it checks that the view's tag is the exact
 * "layout/<name>_0" string for that layout, and it throws when the tag is missing or differs.
 * Layouts not in the table yield null. collectDependencies returns the library's base adapters
 * mapper as this mapper's one dependency.
 */
package com.cyreza.vehicleapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyreza.vehicleapp.databinding.ActivityMainBindingImpl;
import com.cyreza.vehicleapp.databinding.FragmentForgotPasswordBindingImpl;
import com.cyreza.vehicleapp.databinding.FragmentHistoryBindingImpl;
import com.cyreza.vehicleapp.databinding.FragmentHomeBindingImpl;
import com.cyreza.vehicleapp.databinding.FragmentProfileBindingImpl;
import com.cyreza.vehicleapp.databinding.FragmentSigninBindingImpl;
import com.cyreza.vehicleapp.databinding.FragmentSignupBindingImpl;
import com.cyreza.vehicleapp.databinding.FragmentSplashBindingImpl;
import com.cyreza.vehicleapp.databinding.FragmentUpdateInforBindingImpl;
import com.cyreza.vehicleapp.databinding.FragmentWatchAdsDialogBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local number. SparseIntArray.get returns 0 for a key it lacks,
   * so the numbers start at 1 and callers test for a value above 0.
   */
  private static final SparseIntArray layoutIds;

  static {
    // The initial capacity of 10 matches the ten entries put below; it is a starting size, not a
    // limit.
    layoutIds = new SparseIntArray(10);
    layoutIds.put(R.layout.activity_main, 1);
    layoutIds.put(R.layout.fragment_forgot_password, 2);
    layoutIds.put(R.layout.fragment_history, 3);
    layoutIds.put(R.layout.fragment_home, 4);
    layoutIds.put(R.layout.fragment_profile, 5);
    layoutIds.put(R.layout.fragment_signin, 6);
    layoutIds.put(R.layout.fragment_signup, 7);
    layoutIds.put(R.layout.fragment_splash, 8);
    layoutIds.put(R.layout.fragment_update_infor, 9);
    layoutIds.put(R.layout.fragment_watch_ads_dialog, 10);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.fragment_home gives 4, so case 4 expects the tag "layout/fragment_home_0".
    // An id that was never put in the table gives 0, skips the block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so unknown layouts return null even when the view
      // has no tag.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. A tag from another layout or another variant
      // throws IllegalArgumentException, and the message holds the tag that was received.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_signin_0".equals(tag)) {
            return new FragmentSigninBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/fragment_signup_0".equals(tag)) {
            return new FragmentSignupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/fragment_update_infor_0".equals(tag)) {
            return new FragmentUpdateInforBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_infor is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/fragment_watch_ads_dialog_0".equals(tag)) {
            return new FragmentWatchAdsDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch_ads_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout this overload only requires a tag on the first view. It builds no
    // binding, so every call that does not throw returns null.
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
