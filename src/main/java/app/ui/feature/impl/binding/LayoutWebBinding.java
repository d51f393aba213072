// Hand-written binding for res/layout/pi__layout_web.xml, as the pipe module's binding mapper (com.tz.gg.pipe.DataBinderMapperImpl) makes it.
package app.ui.feature.impl.binding;

import android.view.View;

import androidx.annotation.NonNull;

/** The web page's binding (see WebLayoutBinding), made from its bound layout. */
public class LayoutWebBinding extends com.app.module.pipe.databinding.WebLayoutBinding {
    public LayoutWebBinding(Object component, @NonNull View root) {
        super(root);
    }
}
