/*
 * Handles a confirm click: reports a positive result through the fragment's callback, clears it,
 * records the click on the session, then broadcasts an event with the model's extra parameters
 * plus one added entry.
 */
package app.scenes.preapp.callback

import android.view.View
import app.bootstrap.EventDispatcher
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class ConfirmClickListener(val fragment: BatteryFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val fragment = fragment
        val triConsumer = fragment.resultCallback
        if (triConsumer != null) {
            triConsumer.accept(fragment, true, 1)
        }
        fragment.resultCallback = null
        fragment.sceneModel.session.recordClick()
        // Copies the map so adding the entry leaves the model's own parameters unchanged.
        val params = fragment.sceneModel.extraParams.toMutableMap()
        val decodeStream = oOOooOoo.oo00000O(byteArrayOf(), 87)
        val decodeStream2 = oOOooOoo.oo00000O(byteArrayOf(), 248)
        params[decodeStream] = decodeStream2
        // Undo the chained XOR applied to the byte array
        val bytes = byteArrayOf()
        // Walking downward combines each byte with its predecessor before that predecessor is
        // itself changed.
        for (index in 16 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (46 xor bytes[0].toInt()).toByte()
        val decodeData = String(bytes, Charsets.UTF_8)
        EventDispatcher.broadcastEvent(decodeData, params)
    }
}
