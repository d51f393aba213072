package ui.widget.text.helper

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import app.ui.textscale.AutoScaleHelper
import app.viewmodel.ScaleViewModel

/** Scales the text of [textView] with the app's text scale while the view is attached (as TextScaleTextView does). */
class ColorRes(textView: TextView, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

    private val scaleHelper = AutoScaleHelper(textView, context, attrs, defStyleAttr)

    fun onAttach() {
        scaleHelper.getEntries()
    }

    fun onDetach() {
        ScaleViewModel.instance.scaleLiveData.removeObserver(scaleHelper.scaleObserver)
    }

    fun setBaseTextSize(textSize: Float) {
        scaleHelper.baseTextSize = textSize
        scaleHelper.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        scaleHelper.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize * scaleHelper.scale)
    }
}
