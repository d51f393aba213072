/*
 * Base binding for a layout with a FrameLayout child. It passes the component, root and field
 * count to ViewDataBinding and does not keep the FrameLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
