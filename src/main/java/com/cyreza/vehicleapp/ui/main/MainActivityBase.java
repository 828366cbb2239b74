/*
 * Hilt base for MainActivity. It lazily creates one activity component manager, injects
 * MainActivity's fields at the start of onCreate, and supplies Hilt's view model factory as the
 * default when one exists.
 */
package com.cyreza.vehicleapp.ui.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MainActivityBase extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile so that the unlocked null check in getComponentManager sees a fully published
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  MainActivityBase() {
    super();
  }

  /**
   * Returns the component manager of this activity, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // This second check under the lock stops two threads that both saw null from creating two
        // managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Called in {@link #onCreate} before {@code super.onCreate} to inject the fields of
   * {@link MainActivity}.
   */
  protected void injectIfNeeded() {
    ((MainActivityInjector) generatedComponent()).inject(UnsafeCasts.<MainActivity>unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Prefers the Hilt view model factory when one is available.
   */
  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    // A null factory means Hilt provides none, so the AppCompat default is used.
    if (factory != null) return factory;
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Running before super.onCreate sets the fields before the fragments restored there can use
    // them.
    injectIfNeeded();
    super.onCreate(savedInstanceState);
  }
}
