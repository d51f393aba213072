// Hand-written binding for res/layout/cleanupx_dialog_album_guide.xml (the data-binding build plugin that would generate it is not available).
package app.gallery.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Views of the album guide dialog: its title, the step texts and animation, and the close, next and previous buttons. */
public class CleanupxDialogAlbumGuideBinding extends ViewDataBinding {
    /**
     * All eight views are found once in the constructor, and none is looked up again later.
     */
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvGuideTitle;
    /**
     * Typed as plain View, so callers need a cast to use anything beyond View methods on the two
     * step texts.
     */
    @NonNull
    public final View guideText1;
    @NonNull
    public final View guideText2;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivPrevious;

    public CleanupxDialogAlbumGuideBinding(@NonNull View root) {
        // No binding component and no observed fields: the empty overrides below leave every view
        // update to callers.
        super(null, root, 0);
        this.tvTitle = root.findViewById(android.inctsyqg.ojctsapple.R.id.tv_title);
        this.tvGuideTitle = root.findViewById(android.inctsyqg.ojctsapple.R.id.tv_guide_title);
        this.guideText1 = root.findViewById(android.inctsyqg.ojctsapple.R.id.guide_text_1);
        this.guideText2 = root.findViewById(android.inctsyqg.ojctsapple.R.id.guide_text_2);
        this.animationView = root.findViewById(android.inctsyqg.ojctsapple.R.id.animation_view);
        this.ivClose = root.findViewById(android.inctsyqg.ojctsapple.R.id.iv_close);
        this.ivNext = root.findViewById(android.inctsyqg.ojctsapple.R.id.iv_next);
        this.ivPrevious = root.findViewById(android.inctsyqg.ojctsapple.R.id.iv_previous);
    }

    @NonNull
    public static CleanupxDialogAlbumGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent so the root's layout_ XML attributes become layout params,
        // yet never attached by the inflater itself.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.cleanupx_dialog_album_guide, parent, false);
        // Attaching needs both the flag and a non-null parent; a null parent with the flag set
        // leaves the root detached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new CleanupxDialogAlbumGuideBinding(root);
    }

    @NonNull
    public static CleanupxDialogAlbumGuideBinding bind(@NonNull View view) {
        // Builds a fresh binding and repeats every lookup on each call. It does not look for a
        // binding already made for the view.
        return new CleanupxDialogAlbumGuideBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is tracked, so nothing can be pending.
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
