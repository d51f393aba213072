/*
 * Watches a list-valued state and toggles the share and delete buttons in the host fragment's
 * binding. An empty list makes both buttons unclickable at half opacity, and a non-empty list
 * brings both back to full opacity.
 */
package app.cart.ui

import androidx.lifecycle.Observer
import app.support.view.helper.ViewHelper

class EmptyStateObserver<T>(val host: FileCleanTabFragment) : Observer<T> {
    override fun onChanged(state: T) {
        // The state must be a List; any other type throws ClassCastException here.
        if ((state as List<*>).isEmpty()) {
            FileCleanTabFragment.getBinding(host).shareButton.apply {
                isClickable = false
                ViewHelper.applyAlpha(byteArrayOf(), 188, this, 0.5f)
            }
            FileCleanTabFragment.getBinding(host).deleteButton.apply {
                isClickable = false
                ViewHelper.applyAlpha(byteArrayOf(), 151, this, 0.5f)
            }
        } else {
            FileCleanTabFragment.getBinding(host).shareButton.apply {
                ViewHelper.applyEnabled(byteArrayOf(), 90, this, true)
                alpha = 1f
            }
            FileCleanTabFragment.getBinding(host).deleteButton.apply {
                isClickable = true
                ViewHelper.applyAlpha(byteArrayOf(), 89, this, 1f)
            }
        }
    }
}
