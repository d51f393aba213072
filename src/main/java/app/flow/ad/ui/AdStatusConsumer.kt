/*
 * Turns each incoming value into an AdResult, logs a line made of decoded text and that result,
 * and passes the result's status to the owning fragment's primaryStatusCallback. It then finishes
 * the owner's activity when the status ordinal is 4, 6 or 7.
 */
package app.flow.ad.ui

import ad.data.model.AdResult
import app.lock.help.AnimEventBus
import app.media.model2.ValueConsumer
import lib.text.codec.impl.TextDecoder

class AdStatusConsumer<T>(private val owner: UnlockRedPackFragment) : ValueConsumer<T> {
    override fun accept(p1: T) {
        // The unchecked cast means any value that is not an AdResult throws ClassCastException
        // here, before anything is logged or forwarded.
        val result : AdResult<*> = p1 as AdResult<*>
        val logger = AnimEventBus.logger()
        val builder = StringBuilder().append(TextDecoder.decodeText(byteArrayOf(), 233))
        // Undo the chained XOR, then apply the key to the first byte.
        val bs = byteArrayOf()
        for (i in 6 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (73 xor bs[0].toInt()).toByte()
        logger.log(builder.append(String(bs, Charsets.UTF_8)).append(':').append(result).toString())
        // Forwarding comes before the when, so the callback always sees the status before the
        // activity is finished.
        owner.primaryStatusCallback.accept(result.status)
        // Matching on ordinal ties this to the declaration order of the status enum; reordering
        // its constants changes which statuses close the screen.
        when (result.status.ordinal) {
            4 -> UnlockRedPackFragment.finishActivity(owner)
            6, 7 -> UnlockRedPackFragment.finishActivity(owner)
        }
    }
}
