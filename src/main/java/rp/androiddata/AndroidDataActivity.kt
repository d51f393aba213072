/*
 * Shows a dialog-styled activity that closes when its root layout is tapped. Its text view shows a
 * string resource in which a second string resource is emphasized. The first occurrence of that
 * phrase is made larger and bold, and is coloured with a value parsed from a decoded string. If
 * the phrase is absent, the text is shown plain.
 */
package rp.androiddata

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.inctsyqg.ojctsapple.R.id as IdRes
import android.inctsyqg.ojctsapple.R.layout as LayoutIds
import android.inctsyqg.ojctsapple.R.drawable as SceneResources
import android.inctsyqg.ojctsapple.R.string as ThumbnailAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import app.strings.StringDecoder

@Route(path = "/rp/androidData")
open class AndroidDataActivity : Activity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = getWindow()
        window?.setBackgroundDrawable(getDrawable(SceneResources.shape_android_data_activity))
        setContentView(LayoutIds.dialog_android_data_activity)

        val rootLayout = findViewById<RelativeLayout>(IdRes.root_layout)
        // A tap on the root layout finishes the activity, which closes the dialog.
        rootLayout!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        val desc: TextView = findViewById<TextView>(IdRes.desc)!!
        val descText: String = getString(ThumbnailAdapter.rp_click_here_and_start)
        val highlight: String? = getString(ThumbnailAdapter.rp_boosting)
        // Color.parseColor throws IllegalArgumentException on unrecognised text, so the zero check
        // below only catches a colour that parses to 0, such as #00000000.
        val highlightColor: Int = Color.parseColor(StringDecoder.decode(byteArrayOf(), 26))
        val span = SpannableString(descText)

        // With a zero colour, the text is shown without any spans.
        if (highlight == null || highlightColor == 0) {
            desc.setText(span)
            return
        } else {
            // indexOf finds only the first match. For example, with text "ab XY cd" and phrase
            // "XY", startIndex is 3 and the spans cover indices 3 up to but not including 5.
            val startIndex = descText.indexOf(highlight)
            if (startIndex >= 0) {
                // The true argument makes the size 22 density-independent pixels rather than raw
                // pixels. Because the spans are exclusive at both ends, text inserted at either
                // edge of the phrase does not take on the styling.
                span.setSpan(
                    AbsoluteSizeSpan(22, true),
                    startIndex,
                    startIndex + highlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    ForegroundColorSpan(highlightColor),
                    startIndex,
                    startIndex + highlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    startIndex + highlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            desc.setText(span)
        }
    }
}
