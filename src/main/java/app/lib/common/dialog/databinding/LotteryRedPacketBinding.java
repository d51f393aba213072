// Hand-written binding for res/layout/libcommon_fragment_lottery_red_packet.xml (the data-binding build plugin that would generate it is not available).
package app.lib.common.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.inctsyqg.ojctsapple.R;

/** Views of libcommon_fragment_lottery_red_packet.xml (lottery red packet dialog), found by id. */
public class LotteryRedPacketBinding extends ViewDataBinding {
    /**
     * Field names differ from the ids they hold: imageView25 is red_packet_image, btnCLosed is
     * red_packet_close_button, and tvHint, closeView, rewardButton and messageView match their
     * red_packet_ ids.
     */
    @NonNull
    public final ImageView imageView25;
    @NonNull
    public final ImageView btnCLosed;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final View closeView;
    @NonNull
    public final TextView rewardButton;
    @NonNull
    public final TextView messageView;

    /**
     * Looks up all six views under root, then tags root with this binding so
     * ViewDataBinding.getBinding on it returns this instance. The 0 passed up means no fields are
     * observed.
     */
    public LotteryRedPacketBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.imageView25 = root.findViewById(R.id.red_packet_image);
        this.btnCLosed = root.findViewById(R.id.red_packet_close_button);
        this.tvHint = root.findViewById(R.id.red_packet_hint_text);
        this.closeView = root.findViewById(R.id.red_packet_close_view);
        this.rewardButton = root.findViewById(R.id.red_packet_reward_button);
        this.messageView = root.findViewById(R.id.red_packet_message_text);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    /**
     * The parent only supplies layout params at inflation. The view is added afterwards, and only
     * when attachToParent is true and parent is not null.
     */
    @NonNull
    public static LotteryRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.libcommon_fragment_lottery_red_packet, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new LotteryRedPacketBinding(null, view);
    }

    /**
     * Without a parent, the root's layout_ attributes give no LayoutParams until the view is added
     * to a container.
     */
    @NonNull
    public static LotteryRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always builds a new binding, even when view already carries one; the new one takes over the
     * tag.
     */
    @NonNull
    public static LotteryRedPacketBinding bind(@NonNull View view) {
        return new LotteryRedPacketBinding(null, view);
    }

    /**
     * No expressions are bound, so invalidating, executing and field changes do nothing, and
     * nothing is ever pending.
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
