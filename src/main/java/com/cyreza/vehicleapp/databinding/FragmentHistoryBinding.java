/*
 * Abstract binding for the history layout that keeps the record list and the loading indicator as
 * public fields and holds the view model for subclasses; inflate resolves
 * R.layout.fragment_history and returns the concrete binding.
 */
package com.cyreza.vehicleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreza.vehicleapp.R;
import com.cyreza.vehicleapp.ui.history.HistoryViewModel;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyRecyclerview;

  @NonNull
  public final ProgressBar loadingProgress;

  protected HistoryViewModel mViewModel;

  /**
   * btnBack and headerLayout are accepted but not kept, so only the list and the progress bar are
   * reachable through this type.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout headerLayout,
      @NonNull RecyclerView historyRecyclerview, @NonNull ProgressBar loadingProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRecyclerview = historyRecyclerview;
    this.loadingProgress = loadingProgress;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so both inflate overloads behave the same when
    // no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }
}
