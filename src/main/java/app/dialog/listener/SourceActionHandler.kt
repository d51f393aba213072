/*
 * Maps a Source to a dispatched message by its ordinal: ordinals 1 and 6 each send a different
 * decoded message, and every other ordinal does nothing.
 */
package app.dialog.listener

import app.bootstrap.EventDispatcher
import app.util.text.codec.cipher.StringCipher
import com.mc.cpyr.lib_common.utils.Source
import common.text.TextResources

object SourceActionHandler : Function1<Source, Unit> {

    override fun invoke(source: Source) {
        when (source.ordinal) {
            1 -> {
                EventDispatcher.dispatchMessage(TextResources.decode(byteArrayOf(), 127))
            }

            6 -> {
                EventDispatcher.dispatchMessage(StringCipher.decode(byteArrayOf(), 131))
            }
        }
    }
}
