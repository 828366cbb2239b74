/*
 * Navigation actions that leave the watch-ads dialog; the only one leads to the home screen and
 * may carry a History argument. Callers go through the shared factory: toHome wraps a given
 * history, and toHome$default first applies the default-argument mask. ActionToHomeFragment
 * supplies the action id, packs the history into a Bundle under the key "history", and compares
 * actions by that history.
 */
package com.cyreza.vehicleapp.ui.dialog.watchads;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.cyreza.vehicleapp.R;
import com.cyreza.vehicleapp.data.model.db.History;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WatchAdsDialogDirections {
    public static final Factory factory = new Factory(null);

    private static final class ActionToHomeFragment implements NavDirections {
        private final History history;

        @Override
        public int getActionId() {
            return R.id.action_watchAdsDialog_to_homeFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // History goes in as a Parcelable if it implements Parcelable, otherwise as a
            // Serializable; if it is neither, the bundle stays empty. A null history is stored as
            // a null value under the key.
            if (Parcelable.class.isAssignableFrom(History.class)) {
                result.putParcelable("history", this.history);
            } else if (Serializable.class.isAssignableFrom(History.class)) {
                result.putSerializable("history", (Serializable)(Object)this.history);
            }

            return result;
        }

        public ActionToHomeFragment(History history) {
            this.history = history;
        }

        /**
         * Bit 1 of mask means no history was given: mask 1 yields a null history, while mask 0
         * keeps the argument.
         */
        public ActionToHomeFragment(History history, int mask, DefaultConstructorMarker constructorMarker) {
            this((mask & 1) != 0 ? null : history);
        }

        public ActionToHomeFragment() {
            this(null, 1, null);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof WatchAdsDialogDirections.ActionToHomeFragment) {
                    WatchAdsDialogDirections.ActionToHomeFragment action = (WatchAdsDialogDirections.ActionToHomeFragment)other;
                    // Null-safe comparison, so two actions without a history are equal.
                    if (Intrinsics.areEqual(this.history, action.history)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            History history = this.history;
            // A null history hashes to 0, which matches equals for actions without a history.
            return history != null ? history.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ActionWatchAdsDialogToHomeFragment(history=" + this.history + ")";
        }
    }

    public static final class Factory {
        public final NavDirections toHome(History history) {
            return new WatchAdsDialogDirections.ActionToHomeFragment(history);
        }

        /**
         * Same mask rule: toHome$default(factory, null, 1, null), as WatchAdsDialog calls it,
         * returns an action with a null history.
         */
        public static NavDirections toHome$default(Factory it, History history, int mask, Object marker) {
            if ((mask & 1) != 0) {
                history = null;
            }

            return it.toHome(history);
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
