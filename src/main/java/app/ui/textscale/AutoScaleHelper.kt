/*
 * Scales a TextView's text size by a shared factor: the base size comes from the TextScale
 * attributes at construction, and getEntries subscribes scaleObserver to ScaleViewModel's
 * LiveData, whose updates set the size to base times scale.
 */
package app.ui.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.ui.R
import app.viewmodel.ScaleViewModel

class AutoScaleHelper(
    @JvmField val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) {

    @JvmField
    var baseTextSize: Float = 1.0f
    @JvmField
    var scale: Float = 1.0f
    @JvmField
    var textSizeUnit: Int = 0

    @JvmField
    val scaleObserver: Observer<Float> = object : Observer<Float> {
        override fun onChanged(value: Float) {
            scale = value
            // For a base of 40px and a scale of 1.5, the text becomes 60px.
            textView.setTextSize(textSizeUnit, baseTextSize * scale)
        }
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TextScale, defStyleAttr, 0)
        // getDimension returns pixels, which is why the unit is fixed to COMPLEX_UNIT_PX.
        baseTextSize = a.getDimension(R.styleable.TextScale_android_textSize, 0f)
        textSizeUnit = TypedValue.COMPLEX_UNIT_PX
        a.recycle()
        // A missing or sub-pixel attribute falls back to the view's current size.
        if (baseTextSize < 1f) {
            baseTextSize = textView.textSize
        }
    }

    fun getEntries()
    {
        // Unwraps only one ContextWrapper level; deeper wrappers give null.
        val activity = when (val ctx = textView.context) {
            is FragmentActivity -> ctx
            is android.content.ContextWrapper -> ctx.baseContext as? FragmentActivity
            else -> null
        }

        // Without a lifecycle owner the observer stays registered for good
        if (activity != null) {
            // Tied to the activity's lifecycle, so updates stop once it is destroyed.
            ScaleViewModel.instance.scaleLiveData.observe(activity, scaleObserver)
        } else {
            ScaleViewModel.instance.scaleLiveData.observeForever(scaleObserver)
        }
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 22)
        }
    }
}
