/*
 * Stand-in for the androidx data-binding runtime's BaseObservable. Nothing in this app watches the
 * properties of a binding, so a property change has no one to tell.
 */
package androidx.databinding;

/**
 * Keeps no callback list. Androidx's keeps callbacks from addOnPropertyChangedCallback and
 * notifyPropertyChanged calls them.
 */
public class BaseObservable {

    /** Tells the property watchers that the property with this BR id changed; there are none. */
    public void notifyPropertyChanged(int fieldId) {
    }
}
