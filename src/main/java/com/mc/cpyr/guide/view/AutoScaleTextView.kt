/*
 * Shrinks the text size so the text fits the width between the view's paddings. The constructor
 * takes the upper bound from the styled text size and reads the lower bound from
 * autoScaleTextViewStyle attributes. resizeTextToWidth measures on a separate Paint and
 * binary-searches between the two bounds. Both text and width changes re-run it, but width is zero
 * before layout, so the first real fit happens in onSizeChanged.
 */
package com.mc.cpyr.guide.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import common.resources.ui.lib.R
import app.util.text.codec.cipher.StringCipher
import app.strings.StringDecoder

class AutoScaleTextView : AppCompatTextView {
    /**
     * Scratch paint used only for measuring, so trial sizes never touch the paint the view draws
     * with.
     */
    @JvmField
    var measurePaint: Paint? = null
    @JvmField
    var minTextSize = 0f
    /**
     * Captured once from the styled textSize; later setTextSize calls don't change it, so repeated
     * fits start from the same ceiling.
     */
    @JvmField
    var maxTextSize = 0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        R.attr.autoScaleTextViewStyle
    ) {
        measurePaint = Paint()
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.AutoScaleTextView, R.attr.autoScaleTextViewStyle, 0
        )
        // getDimension returns pixels; the fallback 10f is used as 10 px, not scaled by density.
        minTextSize = attributes.getDimension(R.styleable.AutoScaleTextView_minTextSize, 10f)
        attributes.recycle()
        maxTextSize = textSize
        Log.d(
            StringDecoder.decode(byteArrayOf(), 54),
            StringCipher.decode(byteArrayOf(), 161) + maxTextSize + StringDecoder.decode(byteArrayOf(), 128) + minTextSize
        )
    }

    fun resizeTextToWidth(text: String?, measuredWidth: Int) {
        // Before layout width is 0, so calls from onTextChanged exit here until onSizeChanged
        // supplies a width.
        if (measuredWidth <= 0 || text == null || text.isEmpty()) return
        // 获取画布上可用的宽度, 同其文字比对
        val canvasValidWidth = measuredWidth - paddingLeft - paddingRight
        Log.d(StringCipher.decode(byteArrayOf(), 193), StringCipher.decode(byteArrayOf(), 209) + canvasValidWidth)
        // 出现的文字大小
        measurePaint?.set(paint)
        measurePaint?.textSize = maxTextSize
        val textWidth = measurePaint?.measureText(text)!!
        // 文字最大到最小的范围
        if (textWidth <= canvasValidWidth) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)
            return
        }
        var maxSizeTemp = maxTextSize
        var minSizeTemp = minTextSize
        Log.d(
            StringCipher.decode(byteArrayOf(), 170),
            StringDecoder.decode(byteArrayOf(), 137) + maxSizeTemp + StringCipher.decode(byteArrayOf(), 137) + minSizeTemp
        )
        // Each pass halves the gap; for max 40 and min 10 the gap goes 30, 15, 7.5, 3.75, 1.875,
        // 0.9375, 0.47, so six measurements.
        while (maxSizeTemp - minSizeTemp > 0.5f) {
            val sizeTempPx = (maxSizeTemp + minSizeTemp) / 2
            measurePaint?.textSize = sizeTempPx
            val thisWidth = measurePaint?.measureText(text)!!
            if (thisWidth >= canvasValidWidth) {
                maxSizeTemp = sizeTempPx
            } else {
                minSizeTemp = sizeTempPx
            }
        }
        Log.d(StringDecoder.decode(byteArrayOf(), 231), StringCipher.decode(byteArrayOf(), 28) + minSizeTemp)
        // minSizeTemp is the largest trial size that measured narrower than the space, or the
        // untouched minTextSize if none did, in which case the text may still overflow.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, minSizeTemp)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Fitting depends only on width, so height-only changes skip it.
        if (w != oldw) {
            resizeTextToWidth(this.text.toString(), w)
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {
        resizeTextToWidth(text.toString(), width)
    }

    fun setMinTextSize(size: Float) {
        // Not applied until the next resize call.
        minTextSize = size
    }

    companion object {
        init {
            // Decoded once at class load; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 43)
        }
    }
}
