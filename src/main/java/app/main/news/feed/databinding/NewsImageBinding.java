// Hand-written binding for res/layout/news_item_news_image3.xml (the data-binding build plugin that would generate it is not available).
package app.main.news.feed.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.main.news.feed.R;

/** Views of news_item_news_image3.xml (a news card with three pictures), found by id. */
public class NewsImageBinding extends ViewDataBinding {
    /**
     * All six fields are final and set once in the constructor; image1 to image3 come from ids
     * numbered 1 to 3.
     */
    @NonNull public final TextView title;
    @NonNull public final TextView summary;
    @NonNull public final View tagsLayout;
    @NonNull public final ImageView image1;
    @NonNull public final ImageView image2;
    @NonNull public final ImageView image3;

    /**
     * Takes a root that is already inflated; each id lookup runs once here.
     */
    public NewsImageBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, so onFieldChange below has none to report.
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.news_image3_title);
        this.summary = root.findViewById(R.id.news_image3_summary);
        // Typed as a plain View, so only View calls reach it without a cast.
        this.tagsLayout = root.findViewById(R.id.news_image3_tags);
        this.image1 = root.findViewById(R.id.news_image3_image1);
        this.image2 = root.findViewById(R.id.news_image3_image2);
        this.image3 = root.findViewById(R.id.news_image3_image3);
        // Puts this binding in the root's data-binding tag, where the library's getBinding finds
        // it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: nothing is bound from data, and the views change only through the fields.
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
