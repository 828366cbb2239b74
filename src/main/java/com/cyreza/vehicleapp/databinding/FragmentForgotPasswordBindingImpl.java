/*
 * Concrete forgot-password binding that maps the inflated layout into ten view slots, attaches two
 * click listeners and forwards each click to ForgotPasswordViewModel. The constructor resolves the
 * views, clears their tags and calls invalidateAll, whose 0x2 flag makes executeBindings attach
 * the listeners on the first rebind. setViewModel only stores the view model and raises flag 0x1.
 * The click callback reads mViewModel at click time, so a later view model is used without
 * reattaching listeners.
 */
package com.cyreza.vehicleapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyreza.vehicleapp.R;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding implements com.cyreza.vehicleapp.generated.callback.ClickListener.Callback {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 0 to 2 are not in this map; they hold the root and the two views that receive
    // listeners.
    sViewsWithIds.put(R.id.headerLayout, 3);
    sViewsWithIds.put(R.id.btnBack, 4);
    sViewsWithIds.put(R.id.txtForgotPassword, 5);
    sViewsWithIds.put(R.id.txtUserEmail, 6);
    sViewsWithIds.put(R.id.edtUserEmail, 7);
    sViewsWithIds.put(R.id.txtMessError, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
  }
  // views
  @NonNull
  private final View sendButton;
  @NonNull
  private final TextView backButton;
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener backClickListener;
  @Nullable
  private final android.view.View.OnClickListener sendClickListener;

  public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.EditText) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ProgressBar) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sendButton = (android.view.View) bindings[1];
    this.sendButton.setTag(null);
    this.backButton = (android.widget.TextView) bindings[2];
    this.backButton.setTag(null);
    setRootTag(root);
    // listeners
    backClickListener = new com.cyreza.vehicleapp.generated.callback.ClickListener(this, 2);
    // The number given to ClickListener is the sourceId later passed to _internalCallbackOnClick:
    // 1 sends the request, 2 goes back.
    sendClickListener = new com.cyreza.vehicleapp.generated.callback.ClickListener(this, 1);
    // Replaces the all-ones initial flags with 0x2 and schedules the first rebind, which attaches
    // the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops a pending 0x1 flag, which does no harm because
        // executeBindings acts only on 0x2.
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
    // Variable id 1 is the only one this binding takes; any other id returns false and leaves the
    // binding unchanged.
    if (1 == variableId) {
      setViewModel((com.cyreza.vehicleapp.ui.forgotpass.ForgotPasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.cyreza.vehicleapp.ui.forgotpass.ForgotPasswordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (field count 0), so no field change ever requests a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change made during binding raises fresh
      // flags for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.sendButton.setOnClickListener(sendClickListener);
      this.backButton.setOnClickListener(backClickListener);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.cyreza.vehicleapp.ui.forgotpass.ForgotPasswordViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so a concurrent setViewModel cannot make it null
        // between the check and the call; with no view model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.handleForgotPassword();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.cyreza.vehicleapp.ui.forgotpass.ForgotPasswordViewModel viewModel = mViewModel;



        // Same null guard for the back click; sourceId 2 comes only from backClickListener on the
        // TextView in slot 2, not from the btnBack image.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.handleBack();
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
