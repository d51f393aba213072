/*
 * Greys out and disables both action buttons of the video clean fragment while the observed list
 * is empty, and restores full opacity and clickability once it holds any item.
 */
package app.cart.ui

import androidx.lifecycle.Observer
import com.vellafen.module.mediaClean.VideoCleanFragment

class EmptyStateObserver2<T>(val videoFragment: VideoCleanFragment) : Observer<List<*>> {
    override fun onChanged(list: List<*>) {
        if (list.isEmpty()) {
            videoFragment.binding.primaryButton.isClickable = false
            // Half alpha is the only visual sign of the disabled state here.
            videoFragment.binding.primaryButton.alpha = 0.5f
            videoFragment.binding.secondaryButton.isClickable = false
            videoFragment.binding.secondaryButton.alpha = 0.5f
        } else {
            videoFragment.binding.primaryButton.isClickable = true
            videoFragment.binding.primaryButton.alpha = 1f
            videoFragment.binding.secondaryButton.isClickable = true
            videoFragment.binding.secondaryButton.alpha = 1f
        }
    }
}
