/*
 * Keeps the current source and model as process-wide mutable state and turns them into log and
 * broadcast events. Java callers can write both fields directly through @JvmField, and setModel
 * also changes the model. loadSource and sendStatus read whichever values are set when they are
 * called, so any change must come before those calls to count. Until something assigns them, the
 * values are SUSPENSE and LOTTERY.
 */
package app.anim.fly

import app.bootstrap.EventDispatcher
import app.util.text.codec.cipher.StringCipher
import app.logging.FileLogger
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import app.strings.StringDecoder

object SourceState {
    @JvmField
    var source: Source = Source.SUSPENSE

    @JvmField
    var model: Model = Model.LOTTERY

    @JvmStatic
    fun setModel(newModel: Model) {
        model = newModel
    }

    @JvmStatic
    fun loadSource(callback: (Source) -> Unit) {
        // Logs a decoded prefix and then the source description, tagged with this object's simple
        // class name.
        FileLogger.AppEnvironment.currentLoader(SourceState::class.java.simpleName).log(
            StringCipher.decode(byteArrayOf(), 14) + source.desp
        )
        // The callback runs synchronously on the caller's thread with the source as it is at this
        // moment.
        callback(source)
    }

    // Broadcasts the messages picked by the ordinals of the current model and source.
    @JvmStatic
    fun sendStatus() {
        // Model ordinals 1 and 2 broadcast a model message and then at most one source message.
        // Ordinal 3 sends only when the source ordinal is 9, and any other model ordinal sends
        // nothing.
        when (model.ordinal) {
            1 -> {
                EventDispatcher.broadcastMessage(StringCipher.decode(byteArrayOf(), 63))
                // A source ordinal without a branch here, such as 0 or 2 to 5, leaves only the
                // model message.
                when (source.ordinal) {
                    1 -> EventDispatcher.broadcastMessage(StringCipher.decode(byteArrayOf(), 113))
                    6 -> EventDispatcher.broadcastMessage(StringCipher.decode(byteArrayOf(), 239))
                    7 -> EventDispatcher.broadcastMessage(StringDecoder.decodeText(byteArrayOf(), 3))
                    8 -> EventDispatcher.broadcastMessage(StringDecoder.decodeText(byteArrayOf(), 100))
                    9 -> {
                        // Undo the chained XOR encoding
                        val bytes = byteArrayOf()
                        // Walking from the end combines each byte with its predecessor before that
                        // predecessor is itself changed.
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (71 xor bytes[0].toInt()).toByte()
                        EventDispatcher.broadcastMessage(String(bytes, Charsets.UTF_8))
                    }
                }
            }

            2 -> {
                EventDispatcher.broadcastMessage(StringDecoder.decodeText(byteArrayOf(), 76))
                // This branch has no case for source ordinal 7, so model 2 with source 7
                // broadcasts only one message.
                when (source.ordinal) {
                    1 -> EventDispatcher.broadcastMessage(StringCipher.decode(byteArrayOf(), 123))
                    6 -> EventDispatcher.broadcastMessage(StringCipher.decode(byteArrayOf(), 33))
                    8 -> EventDispatcher.broadcastMessage(StringDecoder.decodeText(byteArrayOf(), 0))
                    9 -> {
                        // Undo the chained XOR encoding
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (95 xor bytes[0].toInt()).toByte()
                        EventDispatcher.broadcastMessage(String(bytes, Charsets.UTF_8))
                    }
                }
            }

            3 -> {
                if (source.ordinal == 9) {
                    // Undo the chained XOR encoding
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (234 xor bytes[0].toInt()).toByte()
                    EventDispatcher.broadcastMessage(String(bytes, Charsets.UTF_8))
                }
            }
        }
    }
}
