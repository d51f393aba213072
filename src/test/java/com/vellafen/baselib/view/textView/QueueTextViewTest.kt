/*
 * Checks that QueueTextView applies a first_textSize given in sp to its first child TextView at
 * the matching pixel size.
 */
package com.vellafen.baselib.view.textView

import android.util.TypedValue
import android.widget.TextView
import app.main.MainApplication
import com.vellafen.baselib.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "xhdpi")
class QueueTextViewTest {

    @Test
    fun aTextSizeGivenInSpIsShownAtThatSize() {
        val context = RuntimeEnvironment.getApplication()
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.first_textSize, "20sp").build()

        val view = QueueTextView(context, attrs)

        // The expected size is computed from the context's own display metrics rather than
        // hard-coded.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, context.resources.displayMetrics)
        assertEquals(size, (view.getChildAt(0) as TextView).textSize, 0.01f)
    }
}
