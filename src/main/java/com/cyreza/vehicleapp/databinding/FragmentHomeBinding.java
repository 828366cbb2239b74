package com.cyreza.vehicleapp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreza.vehicleapp.R;
import com.cyreza.vehicleapp.ui.home.HomeViewModel;

/**
 * Base binding for the home screen. It exposes ad containers, search, scan and result views. Some
 * constructor arguments, such as btnHistory and icShareImage, are not kept as fields.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainerBottom;

  @NonNull
  public final FrameLayout adViewContainerMiddle;

  @NonNull
  public final ImageView btnProfile;

  @NonNull
  public final TextView txtHeaderLayout;

  @NonNull
  public final Button btnScanQRCode;

  @NonNull
  public final NestedScrollView clearLayout;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView recordRecyclerView;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView txtData;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  protected HomeViewModel mViewModel;

  /**
   * The long parameter list must match the cast order in FragmentHomeBindingImpl exactly, or views
   * are assigned to the wrong fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout adViewContainerBottom, @NonNull FrameLayout adViewContainerMiddle,
      @NonNull ImageView btnHistory, @NonNull ImageView btnProfile,
      @NonNull ImageView icShareImage, @NonNull TextView txtHeaderLayout,
      @NonNull Button btnScanQRCode, @NonNull ImageView cameraBorder,
      @NonNull NestedScrollView clearLayout, @NonNull EditText edtSearch,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView icClearImage,
      @NonNull ProgressBar loadingProgress, @NonNull RecyclerView recordRecyclerView,
      @NonNull ConstraintLayout searchLayout, @NonNull SurfaceView surfaceView,
      @NonNull TextView txtData, @NonNull TextView txtResult, @NonNull View view,
      @NonNull View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainerBottom = adViewContainerBottom;
    this.adViewContainerMiddle = adViewContainerMiddle;
    this.btnProfile = btnProfile;
    this.txtHeaderLayout = txtHeaderLayout;
    this.btnScanQRCode = btnScanQRCode;
    this.clearLayout = clearLayout;
    this.edtSearch = edtSearch;
    this.loadingProgress = loadingProgress;
    this.recordRecyclerView = recordRecyclerView;
    this.surfaceView = surfaceView;
    this.txtData = txtData;
    this.txtResult = txtResult;
    // view and view2 are bound clickable areas. In the Impl they open the history screen and the
    // profile.
    this.view = view;
    this.view2 = view2;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.fragment_home with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }
}
