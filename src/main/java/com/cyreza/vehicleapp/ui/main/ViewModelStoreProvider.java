/*
 * Zero-argument Kotlin function that ViewModelLazy calls at lookup time to get the activity's
 * ViewModelStore, so the view model lives in that store and is cleared with it.
 */
package com.cyreza.vehicleapp.ui.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final ComponentActivity activity;

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @NotNull
   @Override
   public final ViewModelStore invoke() {
      return this.activity.getViewModelStore();
   }
}
