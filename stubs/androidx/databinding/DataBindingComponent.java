// Stands in for androidx.databinding.DataBindingComponent of the data-binding runtime, which is not to be had.
package androidx.databinding;

/**
 * Marker for the component that hands binding adapters to bindings; the tree's bindings take
 * none of its getters, so it has no members.
 */
public interface DataBindingComponent {
}
