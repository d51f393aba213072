/*
 * Renders phrase progress from each Envelope into three text views of the fragment's binding: the
 * title gets a question number, the count view gets the remaining count, and the hint view gets a
 * retry-based message. Each text is built with SpanOutlines. The number in it is then colored with
 * a parsed color and made bold. The retry residue is also written back to fragment.count, so the
 * fragment's state follows the latest envelope.
 */
package app.phrase.viewmodel

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import androidx.lifecycle.Observer
import app.game.core.phrase.databinding.GamePhraseFragmentPhraseBinding as PhraseBinding
import app.phrase.model.util.Envelope
import app.util.span.internal.SpanOutlines
import app.text.codec.internal.strings.StringCodec
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class ProgressObserver(@JvmField val fragment: PhraseFragment) : Observer<Envelope> {

    override fun onChanged(t: Envelope) {
        // The title number is taken from body.minor.
        val major = t.body.minor
        // The cast throws ClassCastException if the fragment's binding is of another type.
        with(fragment.binding as PhraseBinding) {
            val query2 = major.toString()
            val titleView = titleView
            // The title reads as a decoded prefix, then the number, then the '题' character.
            val toString1 = SpanOutlines.builderFor(byteArrayOf(), 115, titleView)
                    .append(oOOooOoo.oo00000O(byteArrayOf(), 24)).append(query2).append('题').toString()
            val matches2 = arrayOf<String?>(query2)
            val colorValue2 = StringCodec.decode(byteArrayOf(), 79)
            // Color.parseColor throws IllegalArgumentException on an unparseable string. It
            // returns 0 only for fully transparent black, and in that case no spans are set below.
            val color2 = Color.parseColor(colorValue2)
            val text2 = toString1
            val args2: Array<String?> = matches2
            val ssb2 = SpannableString(text2)
            // Highlight the first occurrence of each value in color and bold
            if (color2 != 0) {
                for (valueIndex in args2) {
                    if (valueIndex != null) {
                        // indexOf finds the first match in the whole text. If the prefix already
                        // contains the same digits, the highlight lands there. A miss breaks out
                        // of the loop, which with one value is the same as skipping it.
                        val fromIndex = text2.indexOf(valueIndex)
                        if (fromIndex < 0) break
                        SpanOutlines.setColorSpan(color2, ssb2, fromIndex, fromIndex + valueIndex.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        SpanOutlines.setStyleSpan(Typeface.BOLD,
                                ssb2, fromIndex, fromIndex + valueIndex.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            // A SpannableString is assigned so the color and bold spans stay on the displayed
            // text.
            titleView.text = ssb2
            val header = t.header
            val capacity = header.capacity
            val attempts = header.attempts
            // The count is clamped at zero: capacity 10 and attempts 3 give 7, while capacity 3
            // and attempts 5 give 0, not -2.
            val count = if (capacity > attempts) capacity - attempts else 0
            val queryPassportId = count.toString()
            val countView = countView
            val toString = SpanOutlines.builderFor(byteArrayOf(), 137, countView)
                    .append(oOOooOoo.oo00000O(byteArrayOf(), 74)).append(queryPassportId).append('次').toString()
            val matches = arrayOf<String?>(queryPassportId)
            val colorValue = oOOooOoo.oo00000O(byteArrayOf(), 166)
            val color = Color.parseColor(colorValue)
            val text = toString
            val args: Array<String?> = matches
            val ssb = SpannableString(text)
            if (color != 0) {
                for (valueIndex in args) {
                    if (valueIndex != null) {
                        val fromIndex = text.indexOf(valueIndex)
                        if (fromIndex < 0) break
                        SpanOutlines.setColorSpan(color, ssb, fromIndex, fromIndex + valueIndex.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        SpanOutlines.setStyleSpan(Typeface.BOLD,
                                ssb, fromIndex, fromIndex + valueIndex.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            countView.text = ssb
            // The residue is not clamped: retries 2 gives 3, and retries 7 gives -2.
            // fragment.count receives the raw value either way.
            val residue = 5 - header.retries
            fragment.count = residue
            // Only a positive residue gets the built, highlighted hint. Zero or negative falls
            // back to a fixed decoded text.
            if (residue > 0) {
                val r = residue.toString()
                hintView.apply {
                    val builder = SpanOutlines.builderFor(byteArrayOf(), 23, this)
                    // The residue digits are inserted into the builder, and finishWith yields the
                    // string searched for highlighting.
                    SpanOutlines.appendWith(byteArrayOf(), 121, builder, r)
                    val query3 = SpanOutlines.finishWith(byteArrayOf(), 176, builder)
                    val matches3 = arrayOf<String?>(r)
                    val colorValue3 = oOOooOoo.oo00000O(byteArrayOf(), 142)
                    val color3 = Color.parseColor(colorValue3)
                    val text3 = query3
                    val args3: Array<String?> = matches3
                    val ssb4 = SpannableString(text3)
                    if (color3 != 0) {
                        for (valueIndex in args3) {
                            if (valueIndex != null) {
                                val fromIndex = text3.indexOf(valueIndex)
                                if (fromIndex < 0) break
                                SpanOutlines.setColorSpan(color3, ssb4, fromIndex, fromIndex + valueIndex.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                SpanOutlines.setStyleSpan(Typeface.BOLD,
                                        ssb4, fromIndex, fromIndex + valueIndex.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }
                    this.text = ssb4
                }
            } else {
                // The fallback text is set as a plain string, with no color or bold span.
                val i = StringCodec.decode(byteArrayOf(), 161)
                hintView.apply {
                    this.text = i
                }
            }
        }
    }
}
