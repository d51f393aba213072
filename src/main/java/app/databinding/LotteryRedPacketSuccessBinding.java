// Hand-written binding for res/layout/libcommon_fragment_lottery_red_packet_suc.xml (the data-binding build plugin that would generate it is not available).
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.inctsyqg.ojctsapple.R;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/** Views of libcommon_fragment_lottery_red_packet_suc.xml (red packet reward dialog), found by id. */
public class LotteryRedPacketSuccessBinding extends ViewDataBinding {
    /**
     * The gold view, the amount text and the three buttons are each found once by id under the
     * root; an id the layout lacks leaves its field null.
     */
    @NonNull
    public final MySelfGoldView goldView;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dismissButton;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView countdownButton;

    /**
     * Passes zero observed fields to the base, so the overridden hooks below have nothing to run;
     * the tag is set last so the binding found on the root already holds every view.
     */
    public LotteryRedPacketSuccessBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.goldView = root.findViewById(R.id.red_packet_suc_gold_view);
        this.amountText = root.findViewById(R.id.red_packet_suc_amount_text);
        this.dismissButton = root.findViewById(R.id.red_packet_suc_dismiss_button);
        this.cancelButton = root.findViewById(R.id.red_packet_suc_cancel_button);
        this.countdownButton = root.findViewById(R.id.red_packet_suc_countdown_button);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @NonNull
    public static LotteryRedPacketSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the parent only supplies layout params; a null parent with
        // attach true leaves the view unattached.
        View view = inflater.inflate(R.layout.libcommon_fragment_lottery_red_packet_suc, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new LotteryRedPacketSuccessBinding(null, view);
    }

    @NonNull
    public static LotteryRedPacketSuccessBinding bind(@NonNull View view) {
        // A new binding on each call, tagging the view with it in place of any earlier one.
        return new LotteryRedPacketSuccessBinding(null, view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no expressions, so executePendingBindings finds nothing to do.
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
