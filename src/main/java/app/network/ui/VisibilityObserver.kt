/*
 * When TextHelpers.checkBoolean accepts the value, marks the fragment's ad load finished and shows
 * the header link; otherwise hides the header root, but only if the link is already visible.
 */
package app.network.ui

import android.view.View
import androidx.lifecycle.Observer
import base.text.util.TextHelpers

class VisibilityObserver<T>(@JvmField val fragment: NetworkCheckFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (TextHelpers.checkBoolean(byteArrayOf(), 112, value)) {
            fragment.networkViewModel.adLoadEnd = true
            fragment.binding.statusBinding.linkText.visibility = View.VISIBLE
        } else {
            fragment.binding.apply {
                // Hides the included header once its link has been shown
                if (statusBinding.linkText.visibility == View.VISIBLE) {
                    // INVISIBLE keeps the header's layout space, unlike GONE.
                    statusBinding.root.visibility = View.INVISIBLE
                }
            }
        }
    }
}
