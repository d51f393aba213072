/*
 * Handles the action button click by logging a tracking event under the config's source. It then
 * calls the fragment's dismiss callback with the session item's enabled flag. Finally it clears
 * the callback so the timed dismissal finds it null.
 */
package app.scenes.popup

import android.view.View
import app.storage4.Tracker
import app.strings.codec.bytes.alt.ByteStringDecoderAlt

class ScenesPreClickListener(val fragment : PopupScenesPreFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.run {
            trackEvent(fragment.viewModel.config.source, mapOf(ByteStringDecoderAlt.decode(byteArrayOf(), 255) to ByteStringDecoderAlt.decode(byteArrayOf(), 220)))
        }
        val autoClose = fragment.viewModel.session.getItem().enabled
        fragment.onDismiss?.accept(fragment, autoClose)
        fragment.onDismiss = null
    }
}
