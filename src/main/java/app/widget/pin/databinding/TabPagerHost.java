// Hand-written binding for res/layout/news_ad_tmpl_model.xml (the data-binding build plugin that would generate it is not available).
package app.widget.pin.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.inctsyqg.ojctsapple.R;

/** Views of news_ad_tmpl_model.xml (a news feed ad template that only holds the ad's own view), found by id. */
public class TabPagerHost extends ViewDataBinding {
    @NonNull public final ViewGroup container;

    public TabPagerHost(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.container = (ViewGroup) root;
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
