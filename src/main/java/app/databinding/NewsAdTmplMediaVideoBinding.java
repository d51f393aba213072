// Hand-written binding for res/layout/news_ad_tmpl_media_video.xml (the data-binding build plugin that would generate it is not available).
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of news_ad_tmpl_media_video.xml, found by id. */
public class NewsAdTmplMediaVideoBinding extends ViewDataBinding {
    /**
     * The icon, title, action button and media frame are found once by id; an id missing from the
     * layout leaves its field null.
     */
    @NonNull
    public final ImageView imgAdsIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvActionButton;
    @NonNull
    public final FrameLayout flAdMedia;

    /**
     * Zero observed fields go to the base and no data-binding tag is put on the root, so each bind
     * makes a fresh binding that no tag lookup returns.
     */
    protected NewsAdTmplMediaVideoBinding(@NonNull View root) {
        super(null, root, 0);
        this.imgAdsIcon = root.findViewById(android.inctsyqg.ojctsapple.R.id.img_ads_icon);
        this.tvTitle = root.findViewById(android.inctsyqg.ojctsapple.R.id.tv_title);
        this.tvActionButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.tv_action_button);
        this.flAdMedia = root.findViewById(android.inctsyqg.ojctsapple.R.id.fl_ad_media);
    }

    @NonNull
    public static NewsAdTmplMediaVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false lets the parent shape the root's layout params without adding it; the add
        // happens here only when attach is asked and a parent exists.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.news_ad_tmpl_media_video, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new NewsAdTmplMediaVideoBinding(root);
    }

    @NonNull
    public static NewsAdTmplMediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped and the caller must attach the
        // view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsAdTmplMediaVideoBinding bind(@NonNull View view) {
        return new NewsAdTmplMediaVideoBinding(view);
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

    /**
     * No fields were registered, so every change report is declined.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
