/*
 * Maps a loading flag onto a fragment's progress views. True shows the progress text; false or
 * null hides the whole progress container, but only when the text is visible at that moment.
 */
package app.network.factory

import androidx.lifecycle.Observer
import android.view.View

@Suppress("UNCHECKED_CAST")
class ProgressTextObserver<T>(val owner: SecurityCheckFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val loadingVisibility = t as Boolean?

        if (loadingVisibility == true) {
            owner.binding.progressBinding.progressText.visibility = View.VISIBLE
        } else {
            if (owner.binding.progressBinding.progressText.visibility == View.VISIBLE) owner.binding.progressBinding.root.visibility = View.INVISIBLE
        }
    }
}
