// Hand-written binding for res/layout/mine_item_menu.xml (the data-binding build plugin that would generate it is not available).
package app.modules.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.wxlogin.model.ParcelItem;

/** Views of mine_item_menu.xml, found by id; the bound item's title and summary are shown in its text views. */
public class MineMenuBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView menuTitle;
    @NonNull
    public final TextView menuSummary;

    /**
     * The bound item. While it is null, executeBindings clears the title and summary.
     */
    @Nullable
    private ParcelItem mItem;

    protected MineMenuBinding(@NonNull View root) {
        // No binding component and zero local field ids, so the item is not observed: a change
        // inside it shows only after setItem or invalidateAll runs again.
        super(null, root, 0);
        this.lottieView = root.findViewById(android.inctsyqg.ojctsapple.R.id.lottie_view);
        this.iconImage = root.findViewById(android.inctsyqg.ojctsapple.R.id.icon_image);
        this.menuTitle = root.findViewById(android.inctsyqg.ojctsapple.R.id.menu_title);
        this.menuSummary = root.findViewById(android.inctsyqg.ojctsapple.R.id.menu_summary);
    }

    @Nullable
    public ParcelItem getItem() {
        return mItem;
    }

    /**
     * Binds at once instead of scheduling, so the texts show the item when this returns. For the
     * same reason, hasPendingBindings answers false.
     */
    public void setItem(@Nullable ParcelItem item) {
        mItem = item;
        executeBindings();
    }

    @NonNull
    public static MineMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so the layout's own root is returned. The addView below then
        // attaches it only when asked to and a parent exists. With a null parent, attachToParent
        // is ignored.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.mine_item_menu, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new MineMenuBinding(root);
    }

    @NonNull
    public static MineMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineMenuBinding bind(@NonNull View view) {
        // Each call wraps the view in a new binding with no item. The texts keep what they already
        // show until setItem is called.
        return new MineMenuBinding(view);
    }

    @Override
    public void invalidateAll() {
        // Rebinding is synchronous, the same as in setItem.
        executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
        ParcelItem item = mItem;
        // For an item with title "Settings" and a null summary, the title shows "Settings" and the
        // summary is cleared. The animation and icon views are never touched here.
        menuTitle.setText(item == null ? null : item.getTitle());
        menuSummary.setText(item == null ? null : item.getSummary());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
