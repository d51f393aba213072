// Hand-written binding for res/layout/pi__layout_web_toolbar.xml, as the pipe module's binding mapper (com.tz.gg.pipe.DataBinderMapperImpl) makes it.
package app.ui.feature.impl.binding;

import android.view.View;

import androidx.annotation.NonNull;

/** The web toolbar's binding (see the WebToolbarBinding of app.lib.common.web), made from its bound layout. */
public class WebToolbarBinding extends app.lib.common.web.databinding.WebToolbarBinding {
    public WebToolbarBinding(Object component, @NonNull View root) {
        super(root);
    }
}
