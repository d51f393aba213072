// Hand-written binding for res/layout/news_item_news_ad.xml (the data-binding build plugin that would generate it is not available).
package app.modules.news.ui.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.modules.news.ui.R;

/** Views of news_item_news_ad.xml (a news feed ad card: title, picture, link, flag, text, action and the close button that folds it), found by id. */
public class NewsItemNewsAdBinding extends ViewDataBinding {
    @NonNull public final TextView titleView;
    @NonNull public final ImageView imageView;
    @NonNull public final TextView urlView;
    @NonNull public final View footerView;
    @NonNull public final ImageView flagView;
    @NonNull public final TextView extraTextView;
    @NonNull public final TextView actionButton;
    @NonNull public final ViewGroup adContainer;

    public NewsItemNewsAdBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleView = root.findViewById(R.id.news_ad_title);
        this.imageView = root.findViewById(R.id.news_ad_image);
        this.urlView = root.findViewById(R.id.news_ad_url);
        this.footerView = root.findViewById(R.id.news_ad_footer);
        this.flagView = root.findViewById(R.id.news_ad_flag);
        this.extraTextView = root.findViewById(R.id.news_ad_extra);
        this.actionButton = root.findViewById(R.id.news_ad_action);
        this.adContainer = root.findViewById(R.id.news_ad_close);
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
