/*
 * Builds the navigation actions that leave the update-info screen: one to sign-in through the
 * app-wide global action, and one to home that carries an optional History. Callers reach both
 * through the shared actions instance. The home action packs the history into a Bundle and
 * compares by it.
 */
package com.cyreza.vehicleapp.ui.updateinfor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyreza.vehicleapp.GlobalNavDirections;
import com.cyreza.vehicleapp.R;
import com.cyreza.vehicleapp.data.model.db.History;

import java.io.Serializable;

public final class UpdateInforFragmentDirections {
    /**
     * Actions has a private constructor, so this is its only instance.
     */
    public static final UpdateInforFragmentDirections.Actions actions = new Actions();

    public static final class Actions {
        private Actions() {
        }
        @NonNull
        public final NavDirections toSignInFragment() {
            // Reuses the global sign-in action instead of one tied to this screen.
            return GlobalNavDirections.Companion.actionGlobalSignInFragment();
        }

        @NonNull
        public final NavDirections toHomeFragmentWithHistory(History history) {
            return new UpdateInforFragmentDirections.ActionToHomeFragment(history);
        }
    }

    private static final class ActionToHomeFragment implements NavDirections {
        private final History history;

        public ActionToHomeFragment(History history) {
            this.history = history;
        }

        public ActionToHomeFragment() {
            // Gives an action whose history is null.
            this(null);
        }
        @NonNull
        @Override
        public Bundle getArguments() {
            @SuppressWarnings("UnnecessaryLocalVariable")
            Bundle __result = new Bundle();
            // The History class decides at runtime whether it is stored as a Parcelable or a
            // Serializable. If it is neither, the Bundle is returned empty.
            if (Parcelable.class.isAssignableFrom(History.class)) {
                __result.putParcelable("history", history);
            } else if (Serializable.class.isAssignableFrom(History.class)) {
                // Goes through Object so the cast compiles regardless of History's declared type.
                __result.putSerializable("history", (Serializable) (Object) history);
            }
            return __result;
        }

        @Override
        
        public int getActionId() {
            return R.id.action_updateInforFragment_to_homeFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            UpdateInforFragmentDirections.ActionToHomeFragment that = (UpdateInforFragmentDirections.ActionToHomeFragment) object;
            // Equal when both histories are null or history.equals agrees. For example, two
            // actions built with no history are equal and both hash to 0.
            if (history != null ? !history.equals(that.history) : that.history != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return history != null ? history.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ActionUpdateInforFragmentToHomeFragment(history=" + history + ")";
        }
    }
}
