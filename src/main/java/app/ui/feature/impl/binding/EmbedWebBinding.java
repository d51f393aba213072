// Hand-written binding for res/layout/pi__layout_web_embed.xml, as the pipe module's binding mapper (com.tz.gg.pipe.DataBinderMapperImpl) makes it.
package app.ui.feature.impl.binding;

import android.view.View;

import androidx.annotation.NonNull;

/** The embedded web page's binding (see WebEmbedBinding), made from its bound layout. */
public class EmbedWebBinding extends app.core.base.common.databinding.WebEmbedBinding {
    public EmbedWebBinding(Object component, @NonNull View root) {
        super(root);
    }
}
