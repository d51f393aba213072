/*
 * Text view whose text size follows a shared scale, backed by its own AutoScaleHelper, with the
 * same attach, detach and base-size handling as the button variant. On attach the helper's
 * getEntries runs, and on detach its scaleObserver is removed from ScaleViewModel's scaleLiveData.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.viewmodel.ScaleViewModel
import app.util.log.MessageLogger
import app.ui.textscale.AutoScaleHelper
import app.text.codec.internal.strings.StringCodec
import app.strings.StringDecoder

class TextScaleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val scaleHelper: AutoScaleHelper = AutoScaleHelper(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The warning is logged before the layout-editor check, so it also runs in previews.
        MessageLogger.logWarning(
            StringDecoder.decode(byteArrayOf(), 17),
            StringDecoder.decode(byteArrayOf(), 18)
        )

        if (isInEditMode)
            return

        scaleHelper.getEntries()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This log also comes before the edit-mode check, so it is written on every detach.
        MessageLogger.logWarning(
            StringDecoder.decode(byteArrayOf(), 92),
            StringCodec.decode(byteArrayOf(), 86)
        )

        if (isInEditMode)
            return

        ScaleViewModel.instance.scaleLiveData.removeObserver(scaleHelper.scaleObserver)
    }

    fun setBaseTextSize(textSize: Float) {
        scaleHelper.baseTextSize = textSize
        scaleHelper.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        // textSizeUnit is set to sp alongside the base so the helper's stored unit matches the
        // size applied here; for example, a base of 12 with a scale of 1.5 gives 18 sp.
        scaleHelper.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize * scaleHelper.scale)
    }

    companion object {
        /**
         * Runs once when the class is loaded, before any instance is built, and the decoded result
         * is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 247)
        }
    }
}
