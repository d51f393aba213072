// Stands in for androidx.databinding.DataBinderMapper of the data-binding runtime, which is not to be had.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a module's layouts to their bindings. Each module has one; DataBindingUtil asks the merged
 * mapper, which asks every module's mapper and the mappers they depend on.
 */
public abstract class DataBinderMapper {

    /** Builds the binding of the layout {@code layoutId} whose root is {@code view}, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Builds the binding of a merge layout whose top views are {@code views}, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** Gives the layout id that a root view's tag names, or 0. */
    public abstract int getLayoutId(String tag);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
