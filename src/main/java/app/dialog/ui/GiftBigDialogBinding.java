// Hand-written binding for res/layout/libcommon_fragment_gift_big_dialog.xml (the data-binding build plugin that would generate it is not available).
package app.dialog.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.inctsyqg.ojctsapple.R;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/** Views of libcommon_fragment_gift_big_dialog.xml (big gift dialog), found by id. */
public class GiftBigDialogBinding extends ViewDataBinding {
    /**
     * Field names differ from their ids: this gold view comes from gift_gold_view, the price from
     * gift_price_text, and so on down to the timer.
     */
    @NonNull
    public final MySelfGoldView lottieOverlay;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvGoOn;
    @NonNull
    public final TextView tvOpenVip;
    @NonNull
    public final FrameLayout flAdc;
    @NonNull
    public final TextView timerText;

    public GiftBigDialogBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // Zero local field ids: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.lottieOverlay = root.findViewById(R.id.gift_gold_view);
        this.tvPrice = root.findViewById(R.id.gift_price_text);
        this.tvGoOn = root.findViewById(R.id.gift_go_on_button);
        this.tvOpenVip = root.findViewById(R.id.gift_open_vip_button);
        this.flAdc = root.findViewById(R.id.gift_ad_container);
        this.timerText = root.findViewById(R.id.gift_timer_text);
        // The tag lets getBinding find this object; DialogBinderMapper also builds this class when
        // DataBindingUtil handles this layout.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @NonNull
    public static GiftBigDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only gives the root its layout params; it is not attached here.
        View view = inflater.inflate(R.layout.libcommon_fragment_gift_big_dialog, parent, false);
        // A null parent drops the attach request, so the view stays detached.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new GiftBigDialogBinding(null, view);
    }

    @NonNull
    public static GiftBigDialogBinding bind(@NonNull View view) {
        // Builds a new binding each time, re-tagging the view even if it already carries one.
        return new GiftBigDialogBinding(null, view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No expressions are bound, so nothing is ever pending.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
