/*
 * Acts as one link in a consumer chain. Each AdResult is written to the shared logger with
 * PopupScenesViewModel.TAG and this instance's key. Status ordinals 3, 4, 6 and 7 each raise one
 * single-pair event on host.config.source, and the bare status is then passed to next. The only
 * state is the three read-only constructor fields.
 */
package app.delay.control

import ad.data.model.AdResult
import app.bootstrap.EventDispatcher
import app.util.text.codec.cipher.StringCipher
import app.util.CoroutineUtils
import app.lock.help.AnimEventBus
import app.media.model2.ValueConsumer
import app.strings.StringDecoder

/**
 * Logs each received result, broadcasts an event for some statuses
 * and then forwards the status to the next consumer.
 */
class ActionDispatcher<T>(
    private val host: PopupScenesViewModel,
    private val key: String,
    private val next: ValueConsumer<com.vellafen.api.biz.ad.entity.ad.AdStatus>
) : ValueConsumer<AdResult<T>> {


    /**
     * @param value the received result
     */
    override fun accept(value: AdResult<T>) {
        val logger = AnimEventBus.logger()
        // Inline string, stored as XOR-chained bytes
        val bytes = byteArrayOf()
        // The loop walks down from index 21, so the array must hold at least 22 bytes. Each byte
        // is XORed with its neighbour's still-stored value; running the loop upward would chain
        // against bytes already restored.
        for (index in 21 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        // Byte 0 has no neighbour, so it is combined with the fixed value 41 instead.
        bytes[0] = (41 xor bytes[0].toInt()).toByte()
        logger.log("${PopupScenesViewModel.TAG} ${String(bytes, Charsets.UTF_8)}$key${StringCipher.decode(byteArrayOf(), 199)}$value")
        // Matching on ordinal ties each branch to the constant's position in the status enum, so
        // reordering that enum changes which statuses broadcast. Any other ordinal sends nothing.
        when (value.status.ordinal) {
            3 -> {
                EventDispatcher.broadcastEvent(
                    host.config.source, CoroutineUtils.paramsOf(Pair(StringDecoder.decodeText(byteArrayOf(), 222),
                        StringDecoder.decodeText(byteArrayOf(), 211)))
                )
            }

            4 -> {
                EventDispatcher.broadcastEvent(
                    host.config.source, CoroutineUtils.paramsOf(Pair(StringDecoder.decodeText(byteArrayOf(), 240),
                        StringDecoder.decodeText(byteArrayOf(), 5)))
                )
            }

            6 -> {
                EventDispatcher.broadcastEvent(
                    host.config.source,
                    CoroutineUtils.paramsOf(Pair(StringCipher.decode(byteArrayOf(), 3), StringCipher.decode(byteArrayOf(), 95)))
                )
            }

            7 -> {
                EventDispatcher.broadcastEvent(
                    host.config.source, CoroutineUtils.paramsOf(Pair(StringDecoder.decodeText(byteArrayOf(), 180),
                        StringDecoder.decodeText(byteArrayOf(), 40)))
                )
            }
        }
        // Runs after the when for every status, so next receives the status only once any event
        // has been broadcast.
        next.accept(value.status)
    }
}
