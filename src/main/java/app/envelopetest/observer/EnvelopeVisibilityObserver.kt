/*
 * Reacts to each emitted value by either marking the envelope shown and revealing the status text,
 * or hiding the included layout once that text is visible.
 */
package app.envelopetest.observer

import android.view.View
import app.util.condition.check.BooleanCheck
import androidx.lifecycle.Observer
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment

class EnvelopeVisibilityObserver<T>(private val fragment: EnvelopeTestFragment) : Observer<T> {
    override fun onChanged(it: T) {
        // A non-Boolean value throws ClassCastException here, while null reaches the check.
        val value = it as Boolean?
        if (BooleanCheck.test(byteArrayOf(), 33, value)) {
            fragment.envelopeViewModel.envelopeShown = true
            fragment.binding.included.statusText.visibility = View.VISIBLE
        } else {
            // Hides the whole included root, only after the text was revealed.
            if (fragment.binding.included.statusText.visibility == View.VISIBLE) {
                fragment.binding.included.root.visibility = View.INVISIBLE
            }
        }
    }
}
