/*
 * Concrete home binding that maps the inflated layout into twenty-one view slots, passes twenty of
 * them to the base constructor and wires five click listeners. Construction resolves the views,
 * clears the tags on the five clickable views and the root, then calls invalidateAll. Its flag 0x2
 * makes the first executeBindings attach every listener. Each listener carries a sourceId that
 * _internalCallbackOnClick switches on, reading mViewModel at click time, so replacing the view
 * model redirects clicks without reattaching anything.
 */
package com.cyreza.vehicleapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Routes five click callbacks to HomeViewModel. ID 1 goes to history, 2 to profile, 3 to no-ads, 4
 * to find a record and 5 to rescan.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.cyreza.vehicleapp.generated.callback.ClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 6 to 20 are filled by view id; slot 0 is the root and slots 1 to 5 are the five
    // clickable views, none of which are in this map.
    SparseIntArray viewIdValues = new SparseIntArray();
    viewIdValues.put(com.cyreza.vehicleapp.R.id.headerLayout, 6);
    viewIdValues.put(com.cyreza.vehicleapp.R.id.btnHistory, 7);
    viewIdValues.put(com.cyreza.vehicleapp.R.id.txtHeaderLayout, 8);
    viewIdValues.put(com.cyreza.vehicleapp.R.id.btnProfile, 9);
    viewIdValues.put(com.cyreza.vehicleapp.R.id.searchLayout, 10);
    viewIdValues.put(com.cyreza.vehicleapp.R.id.edtSearch, 11);
    viewIdValues.put(com.cyreza.vehicleapp.R.id.surfaceView, 12);
    viewIdValues.put(com.cyreza.vehicleapp.R.id.camera_border, 13);
    viewIdValues.put(com.cyreza.vehicleapp.R.id.ad_view_container_middle, 14);
    viewIdValues.put(com.cyreza.vehicleapp.R.id.txtResult, 15);
    viewIdValues.put(com.cyreza.vehicleapp.R.id.recordRecyclerView, 16);
    viewIdValues.put(com.cyreza.vehicleapp.R.id.loading_progress, 17);
    viewIdValues.put(com.cyreza.vehicleapp.R.id.clearLayout, 18);
    viewIdValues.put(com.cyreza.vehicleapp.R.id.ic_check_clear, 19);
    viewIdValues.put(com.cyreza.vehicleapp.R.id.ad_view_container_bottom, 20);
    // The map is filled in a local first and assigned to the final static field once complete.
    sViewsWithIds = viewIdValues;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener searchClickListener;
  @Nullable
  private final android.view.View.OnClickListener profileClickListener;
  @Nullable
  private final android.view.View.OnClickListener reScanClickListener;
  @Nullable
  private final android.view.View.OnClickListener noAdsClickListener;
  @Nullable
  private final android.view.View.OnClickListener historyClickListener;

  public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty-one slots cover indices 0 to 20, the highest id-mapped index being 20 for the bottom
    // ad container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index has to match its parameter position. For example, slot 3 goes to imgNoAds
    // while slot 9 goes to btnProfile.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[20]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[13]
        , (androidx.core.widget.NestedScrollView) bindings[18]
        , (android.widget.EditText) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ProgressBar) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.view.SurfaceView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        );
    // The clickable views are read back from the base fields set by the super call, which is why
    // their tags can only be cleared after it.
    this.imgNoAds.setTag(null);
    this.txtReScan.setTag(null);
    this.btnSearch.setTag(null);
    // The root in slot 0 is not passed to the base constructor and is kept only in this class.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtHistoryLink.setTag(null);
    this.txtProfileLink.setTag(null);
    // Links the binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    searchClickListener = new com.cyreza.vehicleapp.generated.callback.ClickListener(this, 4);
    profileClickListener = new com.cyreza.vehicleapp.generated.callback.ClickListener(this, 2);
    reScanClickListener = new com.cyreza.vehicleapp.generated.callback.ClickListener(this, 5);
    noAdsClickListener = new com.cyreza.vehicleapp.generated.callback.ClickListener(this, 3);
    historyClickListener = new com.cyreza.vehicleapp.generated.callback.ClickListener(this, 1);
    // Sets the 0x2 flag and schedules the rebind that attaches the five listeners; a fresh binding
    // has no listeners until that rebind runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting the flags discards a pending 0x1, which executeBindings never acts on by
        // itself.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the only accepted one; a value of another type under that id fails the
    // cast, and other ids return false.
    if (1 == variableId) {
      setViewModel((com.cyreza.vehicleapp.ui.home.HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.cyreza.vehicleapp.ui.home.HomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 1 are told the view model changed; the rebind then only clears flag
    // 0x1, since the listeners read mViewModel on each click.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never asks for a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock makes flags raised during binding wait for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a full invalidate, flag 0x2. The btnSearch button calls
    // findRecord, and the rescan text calls handleReScan.
    if ((dirtyFlags & 0x2L) != 0) {
      // imgNoAds gets the no-ads listener, while txtHistoryLink and txtProfileLink get the history
      // and profile listeners.
      this.imgNoAds.setOnClickListener(noAdsClickListener);
      this.txtReScan.setOnClickListener(reScanClickListener);
      this.btnSearch.setOnClickListener(searchClickListener);
      this.txtHistoryLink.setOnClickListener(historyClickListener);
      this.txtProfileLink.setOnClickListener(profileClickListener);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      case 4: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.cyreza.vehicleapp.ui.home.HomeViewModel viewModel = mViewModel;



        // The view model is copied once, so the null check and findRecord act on the same
        // instance; with no view model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.findRecord();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.cyreza.vehicleapp.ui.home.HomeViewModel viewModel = mViewModel;



        // Same guard for sourceId 2, which comes from txtProfileLink.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.handleClickProfile();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.cyreza.vehicleapp.ui.home.HomeViewModel viewModel = mViewModel;



        // sourceId 5 comes from txtReScan; a null view model again makes it a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.handleReScan();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.cyreza.vehicleapp.ui.home.HomeViewModel viewModel = mViewModel;



        // sourceId 3 comes from imgNoAds.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.handleNoAds();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.cyreza.vehicleapp.ui.home.HomeViewModel viewModel = mViewModel;



        // sourceId 1 comes from txtHistoryLink; any id outside 1 to 5 matches no case and is
        // ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.goToHistory();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
