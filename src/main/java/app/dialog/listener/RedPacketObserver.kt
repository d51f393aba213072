/*
 * Observes red packet events and, for each valid one, writes the amount followed by 元 into the
 * dialog's money text, with the amount enlarged and recoloured.
 */
package app.dialog.listener

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import animation.animator.RedPacketEvent
import core.common.lib.module.databinding.RedPacketBinding
import common.text.TextResources

class RedPacketObserver<T>(val handler: RedPacketLiveDataHandler) : Observer<T> {
    override fun onChanged(t: T) {
        // The cast assumes every emitted value is a RedPacketEvent; any other type throws
        // ClassCastException.
        val redPacket = t as RedPacketEvent
        if (redPacket.isValid()) {
            val dialog = handler.dialog
            val amountView = (dialog.binding as RedPacketBinding).tvMoney
            val text = "${redPacket.amount}元"
            val amount = redPacket.amount
            // parseColor throws on a string it cannot parse; the zero check below only skips a
            // colour that parses to 0.
            val highlightColor = Color.parseColor(TextResources.decode(byteArrayOf(), 202))
            val spannableString = SpannableString(text)
            // Enlarges and colours the amount inside the text
            if (amount != null && highlightColor != 0) {
                // The amount starts the text, so start is 0; for example amount "8.8" gives "8.8元"
                // and both spans cover 0 to 3.
                val start = text.indexOf(amount)
                if (start >= 0) {
                    val end = amount.length + start
                    spannableString.setSpan(AbsoluteSizeSpan(53, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(
                        ForegroundColorSpan(highlightColor),
                        start,
                        amount.length + start,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            amountView.text = spannableString
        }
    }
}
