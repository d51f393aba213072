// Hand-written binding for res/layout/news_ad_tmpl_image_text.xml (the data-binding build plugin that would generate it is not available).
package app.widget.pin.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.inctsyqg.ojctsapple.R;

/** Views of news_ad_tmpl_image_text.xml (a native ad template: icon, title, text, action, the ad's own view); the news feed's delegate reads four of them, found by id. */
public class NewsAdImageTextBinding extends ViewDataBinding {
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;
    @NonNull public final ImageView image;
    @NonNull public final ViewGroup container;

    public NewsAdImageTextBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.tv_title);
        this.subtitle = root.findViewById(R.id.tv_description);
        this.image = root.findViewById(R.id.img_ads_icon);
        this.container = root.findViewById(R.id.fl_ad_container);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
