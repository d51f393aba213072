/*
 * Follows the same steps as ActionDispatcher: log the AdResult with the view model's tag and this
 * key, broadcast one single-pair event to host.config.source for status ordinals 3, 4, 6 and 7,
 * then hand the status to next. Only the restored log text, its fixed first-byte value and the
 * decoding parameters differ.
 */
package app.delay.control

import ad.data.model.AdResult
import app.bootstrap.EventDispatcher
import app.util.text.codec.cipher.StringCipher
import app.util.CoroutineUtils
import app.lock.help.AnimEventBus
import app.media.model2.ValueConsumer
import app.strings.StringDecoder

class ActionDispatcherVariant<T>(
    private val host: PopupScenesViewModel,
    private val key: String,
    private val next: ValueConsumer<com.vellafen.api.biz.ad.entity.ad.AdStatus>
) : ValueConsumer<AdResult<T>> {

    override fun accept(value: AdResult<T>) {
        val logger = AnimEventBus.logger()
        // Inline string, stored as XOR-chained bytes
        val bytes = byteArrayOf()
        // Uses the same downward XOR chain as ActionDispatcher, but over indices 22 to 1, so the
        // array must hold at least 23 bytes.
        for (index in 22 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        // Here the first byte is combined with the fixed value 174.
        bytes[0] = (174 xor bytes[0].toInt()).toByte()
        logger.log("${PopupScenesViewModel.TAG} ${String(bytes, Charsets.UTF_8)}$key${StringCipher.decode(byteArrayOf(), 222)}$value")
        // Any other ordinal skips broadcasting but still reaches next.accept.
        when (value.status.ordinal) {
            3 -> {
                EventDispatcher.broadcastEvent(
                    host.config.source, CoroutineUtils.paramsOf(Pair(StringCipher.decode(byteArrayOf(), 56),
                        StringDecoder.decodeText(byteArrayOf(), 31)))
                )
            }

            4 -> {

                EventDispatcher.broadcastEvent(
                    host.config.source, CoroutineUtils.paramsOf(Pair(StringCipher.decode(byteArrayOf(), 248),
                        StringDecoder.decodeText(byteArrayOf(), 230)))
                )
            }

            6 -> {
                EventDispatcher.broadcastEvent(
                    host.config.source, CoroutineUtils.paramsOf(Pair(StringCipher.decode(byteArrayOf(), 44),
                        StringDecoder.decodeText(byteArrayOf(), 167)))
                )
            }

            7 -> {
                EventDispatcher.broadcastEvent(
                    host.config.source, CoroutineUtils.paramsOf(Pair(StringDecoder.decodeText(byteArrayOf(), 125),
                        StringCipher.decode(byteArrayOf(), 158)))
                )
            }
        }
        // Forwarded last, so downstream consumers observe the status after the event.
        next.accept(value.status)
    }
}
