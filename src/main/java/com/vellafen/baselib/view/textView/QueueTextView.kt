/*
 * Builds a LinearLayout holding three text views, first, second and end, once in init. Each child
 * takes its own text, colour, size and style from custom XML attributes. The layout's own XML
 * attributes, such as orientation, still reach LinearLayout through the constructor. Nothing after
 * init changes the children.
 */
package com.vellafen.baselib.view.textView

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.vellafen.baselib.R
import ui.util.DensityUtil

@SuppressLint("Recycle")
class QueueTextView @JvmOverloads constructor(context: Context, lp: AttributeSet? = null,dfStyle:Int = 0):LinearLayout(context,lp,dfStyle) {

    private lateinit var firstText : TextView
    private lateinit var secondText : TextView
    private lateinit var endText : TextView

    init {
        val ty: TypedArray = context.obtainStyledAttributes(lp, R.styleable.QueueTextView)
        // Sizes are read in pixels; the default stays 16sp
        val dts: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)

        // An unset colour falls back to black. An unset text gives null, which a TextView shows as
        // empty.
        val fc: Int = ty.getColor(R.styleable.QueueTextView_first_textColor, resources.getColor(R.color.black))
        val ft = ty.getString(R.styleable.QueueTextView_first_text)
        // getDimension has already converted the attribute's unit to pixels, so the sizes are
        // applied with COMPLEX_UNIT_PX. For example, 16sp at a scaled density of 2.0 gives 32px.
        val fts: Float = ty.getDimension(R.styleable.QueueTextView_first_textSize, dts)
        // The style value goes straight to setTypeface, where 0 is normal, 1 bold, 2 italic and 3
        // bold italic, following the Typeface constants.
        val fb: Int = ty.getInt(R.styleable.QueueTextView_first_textStyle, 0)
        val sc: Int = ty.getColor(R.styleable.QueueTextView_second_textColor, resources.getColor(R.color.black))
        val st: String? = ty.getString(R.styleable.QueueTextView_second_text)
        val sts: Float = ty.getDimension(R.styleable.QueueTextView_second_textSize, dts)
        val sb: Int = ty.getInt(R.styleable.QueueTextView_second_textStyle, 0)
        val ec: Int = ty.getColor(R.styleable.QueueTextView_end_textColor, resources.getColor(R.color.black))
        val et: String? = ty.getString(R.styleable.QueueTextView_end_text)
        val ets: Float = ty.getDimension(R.styleable.QueueTextView_end_textSize, dts)
        val eb: Int = ty.getInt(R.styleable.QueueTextView_end_textStyle, 0)

        firstText = TextView(context)
        firstText.text = ft
        DensityUtil.setTextColor(firstText, fc)
        firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fts)
        firstText.setTypeface(Typeface.DEFAULT, fb)

        secondText = TextView(context)
        secondText.text = st
        DensityUtil.setTextColor(secondText, sc)
        secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, sts)
        secondText.setTypeface(Typeface.DEFAULT, sb)

        endText = TextView(context)
        endText.text = et
        DensityUtil.setTextColor(endText, ec)
        endText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ets)
        endText.setTypeface(Typeface.DEFAULT, eb)

        // The add order fixes the on-screen order. Each child gets the default wrap-content layout
        // params.
        addView(firstText)
        addView(secondText)
        addView(endText)
    }
}
