// Stands in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl of the data-binding
// adapters library, which is not to be had.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import oOOOooo0.Ooooo.o0Oo0O00_2;
import oOOOooo0.Ooooo.ooO0oOoO;

/**
 * The adapters library's mapper: the library has no binding layouts, so it maps none.
 */
public class DataBinderMapperImpl extends ooO0oOoO {
    @Override
    public ViewDataBinding oO0O0OoO(o0Oo0O00_2 bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding o0000oO(o0Oo0O00_2 bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int ooO0oOoO(String tag) {
        return 0;
    }
}
