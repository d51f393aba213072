/*
 * Shows a list of messages one at a time in a ViewFlipper that switches on a timer. The
 * constructor reads the MarqueeViewStyle attributes once, picks the in/out animation pair and
 * passes the interval to setFlipInterval. obtainItemView then reuses or builds a TextView styled
 * from those fields, fills it from one message and tags it with messageIndex. position reads that
 * tag back from the displayed child, and item clicks report it through OnItemClickListener. Style
 * fields changed later, such as by setTypeface, only affect TextViews created after the change.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.core.content.res.ResourcesCompat

import com.mc.cpyr.lib_common.R

class MarqueeView<T> : ViewFlipper {
    private var interval = 3000
    internal var animDuration: Int = 1000
    private var textSize = 14
    private var textColor = Color.BLACK
    private var gravity = 19
    private var inAnimation = R.anim.libcommon_anim_bottom_in
    private var outAnimation = R.anim.libcommon_anim_top_out

    /** The resource ids of the message in and out animations. */
    val inAnimResId: Int get() = inAnimation
    val outAnimResId: Int get() = outAnimation
    /**
     * True only when the layout sets mvAnimDuration explicitly; animDuration always holds a value,
     * either the 1000 ms default or the attribute.
     */
    internal var hasAnimDuration = false
    private var singleLine = false
    private var direction = 0
    private var typeface: Typeface? = null

    var messages: List<T> = ArrayList()
    internal var messageIndex = 0

    private var onItemClickListener: OnItemClickListener? = null
    internal var flipping = false

    /**
     * Expects a displayed child whose tag was set to an Int by obtainItemView.
     */
    val position: Int
        get() {
            val child = currentView
            return child.tag as Int
        }

    interface OnItemClickListener {
        fun onItemClick(position: Int, view: TextView)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, 0, 0)
        interval = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval)
        hasAnimDuration = typedArray.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration)
        animDuration = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration)
        singleLine = typedArray.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false)
        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            // getDimension returns pixels, and the division below turns them into sp for
            // TextView.textSize, e.g. 42 px at density 3.0 gives 14, and 43 px truncates to 14.
            textSize = typedArray.getDimension(
                R.styleable.MarqueeViewStyle_mvTextSize, textSize.toFloat()
            ).toInt()
            // pixels back to a density-independent size for setTextSize
            textSize = (textSize / this.context.resources.displayMetrics.density).toInt()
        }
        textColor = typedArray.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor)
        val fontId = typedArray.getResourceId(R.styleable.MarqueeViewStyle_mvFont, 0)
        if (fontId != 0) {
            typeface = ResourcesCompat.getFont(context, fontId)
        }
        // An unknown value leaves gravity at its initial value; obtainItemView adds
        // CENTER_VERTICAL to whichever gravity is chosen.
        when (typedArray.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0)) {
            1 -> gravity = Gravity.CENTER
            2 -> gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            0 -> gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        }

        // An unknown direction keeps the bottom-in/top-out pair from the field initializers, and
        // so does a missing attribute.
        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvDirection)) {
            direction = typedArray.getInt(R.styleable.MarqueeViewStyle_mvDirection, direction)
            when (direction) {
                0 -> {
                    inAnimation = R.anim.libcommon_anim_bottom_in
                    outAnimation = R.anim.libcommon_anim_top_out
                }
                1 -> {
                    inAnimation = R.anim.libcommon_anim_top_in
                    outAnimation = R.anim.libcommon_anim_bottom_out
                }
                2 -> {
                    inAnimation = R.anim.libcommon_anim_right_in
                    outAnimation = R.anim.libcommon_anim_left_out
                }
                3 -> {
                    inAnimation = R.anim.libcommon_anim_left_in
                    outAnimation = R.anim.libcommon_anim_right_out
                }
                else -> {
                }
            }
        } else {
            inAnimation = R.anim.libcommon_anim_bottom_in
            outAnimation = R.anim.libcommon_anim_top_out
        }
        typedArray.recycle()

        // ViewFlipper waits this many milliseconds between flips.
        setFlipInterval(interval)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
    }

    fun obtainItemView(o: T): TextView {
        // Uses the child after the displayed one, wrapping over three slots, e.g. displayedChild 2
        // gives index 0; only when getChildAt returns null is a new TextView created and styled.
        var textView: TextView? = getChildAt((displayedChild + 1) % 3) as TextView?
        if (textView == null) {
            textView = TextView(context)
            textView.gravity = gravity or Gravity.CENTER_VERTICAL
            textView.setTextColor(textColor)
            textView.textSize = textSize.toFloat()
            textView.includeFontPadding = true
            textView.isSingleLine = singleLine
            if (singleLine) {
                textView.maxLines = 1
                textView.ellipsize = TextUtils.TruncateAt.END
            }
            if (null != typeface) {
                textView.typeface = typeface
            }
            // Reports position, the tag of whichever child is displayed at click time, not a value
            // captured here.
            textView.setOnClickListener { v ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(position, v as TextView)
                }
            }
        }
        // CharSequence messages are shown as they are, MarqueeItem ones through marqueeText(), and
        // anything else as empty text.
        if (o is CharSequence) {
            textView.text = o
        } else if (o is MarqueeItem) {
            textView.text = o.marqueeText()
        } else {
            textView.text = ""
        }
        // A reused view is retagged on each call, so position follows the latest messageIndex.
        textView.tag = messageIndex
        return textView
    }

    companion object {
        @JvmField
        val DEFAULT_DIRECTION = 0
    }
}
