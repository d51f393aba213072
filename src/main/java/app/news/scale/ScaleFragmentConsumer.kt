/*
 * Handles an API response for the video scale screen by logging it and then either showing the
 * returned fragment or showing the response message.
 */
package app.news.scale

import android.view.View
import androidx.fragment.app.Fragment
import app.storage.FragmentHelper as FragmentNavigator
import app.crashreport.LogHelper
import app.media.model2.ApiResponse
import app.media.model2.ValueConsumer
import app.util.text.codec.cipher.StringCipher
import com.vellafen.module.quavilor.ui.video.VideoScaleFragment

class ScaleFragmentConsumer<T>(val owner: VideoScaleFragment) : ValueConsumer<T> {
    override fun accept(response: T) {
        // Throws ClassCastException if the value is not an ApiResponse.
        val result = response as ApiResponse<*>
        LogHelper.logDebug(
            StringCipher.decode(byteArrayOf(), 45),
            StringCipher.decode(byteArrayOf(), 98) + result
        )
        // Data that is non-null but not a Fragment throws here, while null data goes to the
        // message branch.
        val fragment = result.data as Fragment?
        if (fragment != null) {
            owner.binding.placeholderView.visibility = View.GONE
            // The placeholder is hidden first, then the child fragment is placed into the
            // container by its id with an empty tag.
            FragmentNavigator.showFragment(owner.childFragmentManager, fragment, owner.binding.fragmentContainer.id, "")
        } else {
            owner.hideLoading()
            owner.binding.contentView.visibility = View.GONE
            // A null message is shown as empty text.
            owner.binding.messageText.text = result.message ?: ""
        }
    }
}
