/*
 * Abstract binding for the home layout that exposes fourteen views as public fields, from the two
 * ad containers and the search input to the camera SurfaceView, the result text and the record
 * list. It also holds the HomeViewModel for subclasses. The concrete subclass builds it by passing
 * twenty views in a fixed parameter order; inflate resolves R.layout.fragment_home and returns
 * that subclass.
 */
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
 * constructor arguments, such as btnHistory and btnProfile, are not kept as fields.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainerBottom;

  @NonNull
  public final FrameLayout adViewContainerMiddle;

  @NonNull
  public final ImageView imgNoAds;

  @NonNull
  public final TextView txtReScan;

  @NonNull
  public final Button btnSearch;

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
  public final TextView txtHeaderLayout;

  @NonNull
  public final TextView txtResult;

  /**
   * Typed as plain View, so only View methods, such as setting a click listener, are available on
   * it without a cast.
   */
  @NonNull
  public final View txtHistoryLink;

  @NonNull
  public final View txtProfileLink;

  /**
   * Holds the view model that the subclass's click handler reads; it is null until one is set.
   */
  protected HomeViewModel mViewModel;

  /**
   * Besides btnHistory and btnProfile, cameraBorder, headerLayout, icClearImage and searchLayout
   * are also dropped, leaving fourteen of the twenty views as fields; the argument order must
   * match the subclass's cast list.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout adViewContainerBottom, @NonNull FrameLayout adViewContainerMiddle,
      @NonNull ImageView btnHistory, @NonNull ImageView imgNoAds,
      @NonNull ImageView btnProfile, @NonNull TextView txtReScan,
      @NonNull Button btnSearch, @NonNull ImageView cameraBorder,
      @NonNull NestedScrollView clearLayout, @NonNull EditText edtSearch,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView icClearImage,
      @NonNull ProgressBar loadingProgress, @NonNull RecyclerView recordRecyclerView,
      @NonNull ConstraintLayout searchLayout, @NonNull SurfaceView surfaceView,
      @NonNull TextView txtHeaderLayout, @NonNull TextView txtResult, @NonNull View txtHistoryLink,
      @NonNull View txtProfileLink) {
    // The subclass calls setTag on several of these fields right after this constructor returns,
    // so removing an assignment here would break that subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainerBottom = adViewContainerBottom;
    this.adViewContainerMiddle = adViewContainerMiddle;
    this.imgNoAds = imgNoAds;
    this.txtReScan = txtReScan;
    this.btnSearch = btnSearch;
    this.clearLayout = clearLayout;
    this.edtSearch = edtSearch;
    this.loadingProgress = loadingProgress;
    this.recordRecyclerView = recordRecyclerView;
    this.surfaceView = surfaceView;
    this.txtHeaderLayout = txtHeaderLayout;
    this.txtResult = txtResult;
    // txtHistoryLink and txtProfileLink are bound clickable areas. In the Impl they open the
    // history screen and the profile.
    this.txtHistoryLink = txtHistoryLink;
    this.txtProfileLink = txtProfileLink;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }
}
