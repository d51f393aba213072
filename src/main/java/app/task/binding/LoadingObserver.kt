/*
 * Shows or hides the loading overlay of a SceneAnimFragment from a Boolean stream: true shows the
 * message view, false hides the overlay root.
 */
package app.task.binding

import android.view.View

import androidx.lifecycle.Observer

class LoadingObserver<T>(val fragment: SceneAnimFragment) : Observer<T> {
    override fun onChanged(o: T) {
        // Each value must be a non-null Boolean; anything else throws ClassCastException here.
        val state = o as Boolean
        if (state) {
            (SceneAnimFragment.getBinding(
                fragment
            ).loadingBinding.messageView).visibility = View.VISIBLE
        } else {
            // The overlay root is hidden only when the message view is already visible.
            val endState =
                (SceneAnimFragment.getBinding(
                    fragment
                ).loadingBinding.messageView).visibility == View.VISIBLE
            if (endState) {
                (SceneAnimFragment.getBinding(
                    fragment
                ).loadingBinding.root).visibility = View.INVISIBLE
            }
        }
    }
}
