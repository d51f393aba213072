// Hand-written binding for res/layout/change_bg_activity_edit.xml (the data-binding build plugin that would generate it is not available).
package app.changebg.feature.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.molule_change_background.sticker.StickerView;

import app.changebg.feature.edit.R;

/** Views of change_bg_activity_edit.xml (the change-background editor), found by id. */
public class ChangeBgActivityEditBinding extends ViewDataBinding {
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView frontImage;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView textView;
    /**
     * This field is typed as View, so only View members can be reached without a cast.
     */
    @NonNull
    public final View editLayouts;
    @NonNull
    public final View choiceLayout;
    @NonNull
    public final View tipLayout;
    @NonNull
    public final View loadingLayout;
    @NonNull
    public final View layoutB;
    @NonNull
    public final View layoutC;
    /**
     * These four wrap the roots of included layouts, and their children are found inside each
     * included root rather than in the whole screen.
     */
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final BottomBar bottomBar;
    @NonNull
    public final ListPanel listPanel;
    @NonNull
    public final AdPanel includedLayout;

    /** The top bar: title and two buttons. */
    public static class TopBar {
        @NonNull
        public final TextView titleText;
        @NonNull
        public final TextView primaryButton;
        @NonNull
        public final TextView secondaryButton;

        /**
         * Lookups are scoped to the top bar's root. This keeps its primary_button and
         * secondary_button apart from the bottom bar's views that use the same ids.
         */
        TopBar(@NonNull View root) {
            titleText = root.findViewById(R.id.title_text);
            primaryButton = root.findViewById(R.id.primary_button);
            secondaryButton = root.findViewById(R.id.secondary_button);
        }
    }

    /** The bottom bar: two buttons. */
    public static class BottomBar {
        @NonNull
        public final TextView primaryButton;
        @NonNull
        public final TextView secondaryButton;

        /**
         * These ids are the same as in TopBar. Scoping the lookup to the bottom bar's root is what
         * picks these views instead of the first match in the screen.
         */
        BottomBar(@NonNull View root) {
            primaryButton = root.findViewById(R.id.primary_button);
            secondaryButton = root.findViewById(R.id.secondary_button);
        }
    }

    /** The template list with its type tabs. */
    public static class ListPanel {
        @NonNull
        public final TabLayout tabLayout;
        @NonNull
        public final RecyclerView recyclerView;

        /**
         * tab_layout and recycler_view are searched only under the list panel's root.
         */
        ListPanel(@NonNull View root) {
            tabLayout = root.findViewById(R.id.tab_layout);
            recyclerView = root.findViewById(R.id.recycler_view);
        }
    }

    /** The frame the ad is shown in after saving. */
    public static class AdPanel {
        @NonNull
        public final FrameLayout frameContainer;

        /**
         * frame_container is looked up only under the included ad layout's root.
         */
        AdPanel(@NonNull View root) {
            frameContainer = root.findViewById(R.id.frame_container);
        }
    }

    /**
     * Public so that ChangeBgEditBinderMapper can build it from a view. The super call passes no
     * component and zero observed fields, since nothing is bound. Top-level views are searched
     * from root, and each nested group gets its include's root. If an include id is missing, that
     * group's constructor gets a null root and throws a NullPointerException on its first lookup.
     */
    public ChangeBgActivityEditBinding(@NonNull View root) {
        super(null, root, 0);
        this.stickerView = root.findViewById(R.id.sticker_view);
        this.imageView = root.findViewById(R.id.image_view);
        this.frontImage = root.findViewById(R.id.front_image);
        this.backButton = root.findViewById(R.id.back_button);
        this.textView = root.findViewById(R.id.text_view);
        this.editLayouts = root.findViewById(R.id.edit_layouts);
        this.choiceLayout = root.findViewById(R.id.choice_layout);
        this.tipLayout = root.findViewById(R.id.tip_layout);
        this.loadingLayout = root.findViewById(R.id.loading_layout);
        this.layoutB = root.findViewById(R.id.layout_b);
        this.layoutC = root.findViewById(R.id.layout_c);
        this.topBar = new TopBar(root.findViewById(R.id.top_bar));
        this.bottomBar = new BottomBar(root.findViewById(R.id.bottom_bar));
        this.listPanel = new ListPanel(root.findViewById(R.id.list_panel));
        this.includedLayout = new AdPanel(root.findViewById(R.id.included_layout));
    }

    @NonNull
    public static ChangeBgActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the layout's own root, not parent, is returned and
        // bound. addView attaches it afterwards, and a null parent makes attachToParent have no
        // effect.
        View view = inflater.inflate(R.layout.change_bg_activity_edit, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new ChangeBgActivityEditBinding(view);
    }

    @NonNull
    public static ChangeBgActivityEditBinding bind(@NonNull View view) {
        // Creates no new views. The view must already be the editor layout's root or hold its ids.
        return new ChangeBgActivityEditBinding(view);
    }

    /**
     * With no variables or observed fields, these overrides do nothing: there is never pending
     * work, and field changes never trigger a rebind.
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
