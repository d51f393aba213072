package oOOOooo0.Ooooo;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * Maps a module's layouts to their bindings. Each module has one; DataBindingUtil asks the merged
 * mapper, which asks every module's mapper and the mappers they depend on.
 */
public abstract class ooO0oOoO {

    /** Builds the binding of the layout {@code layoutId} whose root is {@code view}, or null. */
    public abstract ViewDataBinding oO0O0OoO(o0Oo0O00_2 bindingComponent, View view, int layoutId);

    /** Builds the binding of a merge layout whose top views are {@code views}, or null. */
    public abstract ViewDataBinding o0000oO(o0Oo0O00_2 bindingComponent, View[] views, int layoutId);

    /** Gives the layout id that a root view's tag names, or 0. */
    public abstract int ooO0oOoO(String tag);

    /** The mappers of the modules this one depends on. */
    public List<ooO0oOoO> oOOooOoo() {
        return Collections.emptyList();
    }
}
