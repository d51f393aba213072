/*
 * Base binding that keeps a RecyclerView handed in by a subclass and passes the other constructor
 * arguments to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PhotoListBaseBinding extends ViewDataBinding {

    public static final int NO_ID= 0;

    /**
     * Set once in the constructor from the subclass's mapped views, and never reassigned.
     */
    public final RecyclerView recyclerView;

    public PhotoListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
