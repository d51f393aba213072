/*
 * Binds each Slot to an award row. The row shows a title built from the slot's numbers with its
 * tail coloured, a claim button whose look and enabled state follow the slot's progress, and an
 * icon and subtitle. Only the claim button is registered for child clicks, which
 * LotteryItemClickHandler receives.
 */
package app.lottery.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.res.ColorRes
import app.res.DrawableRes
import app.res.IdRes
import app.res.LayoutRes
import app.schedule.model.Slot
import app.strings.StringDecoder
import lib.text.codec.impl.TextDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LotteryAwardAdapter(slotList: MutableList<Slot>) : BaseQuickAdapter<Slot, BaseViewHolder>(
    LayoutRes.lottery_layout_lottery_award, slotList) {

    init {
        addChildClickViewIds(IdRes.lottery_small_red_packet_btn)
    }

    override fun convert(holder: BaseViewHolder, item: Slot) {
        // stepValue and endValue form the "a/b" tail; for example, startValue 1, stepValue 2 and
        // endValue 3 give "1" + decoded text + "2/3".
        val maxNum = item.stepValue;val liveNum = item.endValue
        val content = item.startValue.toString() + TextDecoder.decode(byteArrayOf(),
            204) + maxNum + "/" + liveNum
        val spannable = SpannableString(content)
        // A complete slot, where stepValue equals endValue, is coloured with lottery_item_color
        // from one past the first decoded marker to the end; otherwise the colour is grey. If the
        // marker is absent, indexOf returns -1 and the whole title is coloured.
        if (maxNum == liveNum) {
            val startIndex = content.indexOf(TextDecoder.decode(byteArrayOf(), 223), 0)
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,
                ColorRes.lottery_item_color)), startIndex + 1, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            val startIndex = content.indexOf(TextDecoder.decode(byteArrayOf(), 72), 0)
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,
                ColorRes.black_999999)), startIndex + 1, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.setText(IdRes.lottery_small_red_packet_title, spannable)
        val btnText:Int = IdRes.lottery_small_red_packet_btn
        // repeating takes priority over completion, and only a repeating row's button is enabled.
        // A complete row gets the disabled background; an incomplete one keeps the normal
        // background but cannot be clicked.
        if (item.repeating) {
            holder.setBackgroundResource(btnText,
                DrawableRes.lottery_list_btn_bg)
                .setText(btnText, TextDecoder.decode(byteArrayOf(), 140))
                .setEnabled(btnText, true)
        } else if (maxNum == liveNum) {
            holder.setBackgroundResource(btnText,
                DrawableRes.lottery_list_btn_dis_bg)
                .setText(btnText, TextDecoder.decode(byteArrayOf(), 61))
                .setEnabled(btnText, false)
        } else holder.setBackgroundResource(btnText,
            DrawableRes.lottery_list_btn_bg)
            .setText(btnText, TextDecoder.decode(byteArrayOf(), 5))
            .setEnabled(btnText, false)
        // A startValue of exactly 1 shows the small packet icon; any other value shows the big
        // one.
        if (item.startValue == 1) {
            holder.setImageResource(IdRes.lottery_small_red_packet_iv,
                DrawableRes.lottery_small_red_packet_icon)
        } else holder.setImageResource(IdRes.lottery_small_red_packet_iv,
            DrawableRes.lottery_big_red_packet_icon)
        holder.setText(
            IdRes.lottery_small_red_packet_sub_title,
            TextDecoder.decode(byteArrayOf(), 69)
                    + item.endValue
                    + StringDecoder.decodeText(byteArrayOf(), 138)
        )
    }
}
