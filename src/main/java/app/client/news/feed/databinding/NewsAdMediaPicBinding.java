// Hand-written binding for res/layout/news_ad_media_pic.xml (the data-binding build plugin that would generate it is not available).
package app.client.news.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of news_ad_media_pic.xml, found by id. */
public class NewsAdMediaPicBinding extends ViewDataBinding {
    /**
     * The five views of the picture ad layout are looked up once in the constructor, so callers
     * read fields instead of searching the tree.
     */
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final FrameLayout mediaContainer;

    /**
     * null means no DataBindingComponent, and 0 means no observed fields, which is why the hooks
     * below can stay empty.
     */
    protected NewsAdMediaPicBinding(@NonNull View root) {
        super(null, root, 0);
        this.titleView = root.findViewById(android.inctsyqg.ojctsapple.R.id.title_view);
        this.subtitleView = root.findViewById(android.inctsyqg.ojctsapple.R.id.subtitle_view);
        this.imageView = root.findViewById(android.inctsyqg.ojctsapple.R.id.image_view);
        this.actionButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.action_button);
        this.mediaContainer = root.findViewById(android.inctsyqg.ojctsapple.R.id.media_container);
    }

    @NonNull
    public static NewsAdMediaPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent's layout params still apply; the view is added
        // only when attachToParent is true and parent is not null.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.news_ad_media_pic, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new NewsAdMediaPicBinding(root);
    }

    /**
     * Same as inflate with no parent and no attach, so the root takes no layout params from a
     * parent.
     */
    @NonNull
    public static NewsAdMediaPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds a new binding on each call and sets no tag, so two calls on the same view give two
     * separate objects.
     */
    @NonNull
    public static NewsAdMediaPicBinding bind(@NonNull View view) {
        return new NewsAdMediaPicBinding(view);
    }

    /**
     * No variables are bound, so these hooks have nothing to invalidate, run or react to.
     */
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
