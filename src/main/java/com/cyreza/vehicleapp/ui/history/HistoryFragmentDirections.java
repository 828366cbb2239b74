/*
 * Builds the navigation action from the history screen to the home screen, carrying an optional
 * History record. Callers obtain the action from Companion.actionToHome. Navigation then reads the
 * destination id from getActionId and the record from getArguments, where it is stored under the
 * key history. equals and hashCode depend only on that record.
 */
package com.cyreza.vehicleapp.ui.history;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.cyreza.vehicleapp.R;
import com.cyreza.vehicleapp.data.model.db.History;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryFragmentDirections {
    /**
     * Shared factory instance, and the private constructor below makes it the only one.
     */
    public static final ActionFactory Companion = new ActionFactory();

    private static final class ActionHistoryToHome implements NavDirections {
        private final History history;

        public ActionHistoryToHome() {
            // The no-argument form navigates with a null record.
            this(null);
        }

        public ActionHistoryToHome(History history) {
            this.history = history;
        }

        // Packs the history argument into the navigation arguments
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Parcelable is tried first. If History is neither Parcelable nor Serializable, the
            // returned bundle is empty.
            if (Parcelable.class.isAssignableFrom(History.class)) {
                bundle.putParcelable("history", this.history);
            } else if (Serializable.class.isAssignableFrom(History.class)) {
                // The cast through Object is accepted by the compiler and succeeds because this
                // branch has just confirmed History is Serializable.
                bundle.putSerializable("history", (Serializable) (Object) this.history);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_historyFragment_to_homeFragment;
        }

        @Override
        public boolean equals(Object obj) {
            // Equal when it is the same instance, or another action of this kind whose records are
            // equal, with null matching null.
            if (this != obj) {
                return (obj instanceof ActionHistoryToHome) && Intrinsics.areEqual(this.history, ((ActionHistoryToHome) obj).history);
            }
            return true;
        }

        @Override
        public int hashCode() {
            History history = this.history;
            if (history != null) {
                return history.hashCode();
            }
            // A null record hashes to 0, which is consistent with equals treating two null records
            // as equal.
            return 0;
        }

        @Override
        public String toString() {
            return "ActionHistoryFragmentToHomeFragment(history=" + this.history + ")";
        }
    }

    public static final class ActionFactory {
        private ActionFactory() {
        }

        public final NavDirections actionToHome(History history) {
            return new ActionHistoryToHome(history);
        }
    }
}
