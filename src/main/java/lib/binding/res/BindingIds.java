package lib.binding.res;

/** Ids of the data-binding library's resources, under the name the bindings use. */
public final class BindingIds {
    private BindingIds() {}

    /** The view tag a binding is stored under (androidx.databinding.library.R.id.dataBinding). */
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;
}
