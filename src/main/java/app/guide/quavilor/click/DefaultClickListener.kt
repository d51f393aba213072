/*
 * On every click, whichever view it came from, this single shared listener dispatches one decoded
 * event string.
 */
package app.guide.quavilor.click

import app.bootstrap.EventDispatcher
import app.util.text.codec.cipher.StringCipher

object DefaultClickListener : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 133))
    }
}
