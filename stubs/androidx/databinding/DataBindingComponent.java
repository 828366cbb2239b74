/*
 * Stand-in for the androidx data-binding runtime's DataBindingComponent: the holder of binding
 * adapters, generated per app when adapters need instances. This app has none, so it stays empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
