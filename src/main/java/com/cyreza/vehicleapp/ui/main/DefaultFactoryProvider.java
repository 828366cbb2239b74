/*
 * Zero-argument Kotlin function that ViewModelLazy calls to get the activity's default view model
 * factory. It reads the factory at call time, so overrides such as MainActivityBase's Hilt one
 * apply.
 */
package com.cyreza.vehicleapp.ui.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   final ComponentActivity activity;

   public DefaultFactoryProvider(ComponentActivity activity) {
      // 0 is the arity of this function.
      super(0);
      this.activity = activity;
   }

   @NotNull
   @Override
   public final ViewModelProvider.Factory invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
