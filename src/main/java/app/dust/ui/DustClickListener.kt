package app.dust.ui

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment
import app.bootstrap.EventDispatcher
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

/**
 * Handles clicks in the dust scene: reports the click and dispatches
 * a message that depends on the selected mode.
 *
 * @property fragment The dust fragment managing the UI.
 */
class DustClickListener(private val fragment: DustFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.helper.advance()
        if (fragment.selectedMode == 0) {
            EventDispatcher.sendMessage(StringCipher.decode(byteArrayOf(), 152))
        } else {
            EventDispatcher.sendMessage(TextResources.decode(byteArrayOf(), 189))
        }
    }
}
