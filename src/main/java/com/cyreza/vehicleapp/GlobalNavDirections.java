/*
 * Gives the four global navigation actions as argument-free NavDirections, each wrapping one R.id
 * action id. Callers use the static Companion instance, and each call returns a new
 * ActionOnlyNavDirections.
 */
package com.cyreza.vehicleapp;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GlobalNavDirections {
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    /**
     * Public constructor used to create the static Companion; the marker argument is ignored and
     * may be null.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final NavDirections actionGlobalSignInFragment() {
      return new ActionOnlyNavDirections(R.id.action_global_signInFragment);
    }

    public final NavDirections actionGlobalWatchAdsDialog() {
      return new ActionOnlyNavDirections(R.id.action_global_watchAdsDialog);
    }

    public final NavDirections actionGlobalUpdateInforFragment() {
      return new ActionOnlyNavDirections(R.id.action_global_updateInforFragment);
    }

    public final NavDirections actionGlobalSignInDialog() {
      return new ActionOnlyNavDirections(R.id.action_global_signInDialog);
    }
  }
}
