package app.networktest.task

import android.view.View
import androidx.lifecycle.Observer
import app.cipher.flags.text.BuilderTextDecoder

/**
 * Shows the text view when the flag check passes; otherwise hides the included layout
 * if the text view is currently visible.
 */
internal class ToggleVisibilityObserver<T>(private val owner: NetworkTestFragment) : Observer<T> {
    override fun onChanged(value: T) {
        if (BuilderTextDecoder.checkFlag(byteArrayOf(), 9, value as Boolean)) {
            owner.binding.include.textView.visibility = View.VISIBLE
        } else if (owner.binding.include.textView.visibility == View.VISIBLE) {
            owner.binding.include.root.visibility = View.INVISIBLE
        }
    }
}
