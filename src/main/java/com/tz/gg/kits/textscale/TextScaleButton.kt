/*
 * Button whose text size follows a shared scale, backed by an AutoScaleHelper built from the same
 * attributes that keeps the base size, unit and current scale. Attaching calls getEntries on the
 * helper, and detaching removes the helper's scaleObserver from ScaleViewModel's scaleLiveData so
 * the button stops reacting; both steps are skipped in the layout editor.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import app.viewmodel.ScaleViewModel
import app.ui.textscale.AutoScaleHelper

class TextScaleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    private val scaleHelper: AutoScaleHelper = AutoScaleHelper(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode)
            return

        scaleHelper.getEntries()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (isInEditMode)
            return

        ScaleViewModel.instance.scaleLiveData.removeObserver(scaleHelper.scaleObserver)
    }

    fun setBaseTextSize(textSize: Float) {
        scaleHelper.baseTextSize = textSize
        scaleHelper.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        // The scale is applied at once, so a base of 14 with a scale of 1.2 is set as 16.8 sp.
        scaleHelper.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize * scaleHelper.scale)
    }
}
