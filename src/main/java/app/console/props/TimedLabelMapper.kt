/*
 * Turns an update time in milliseconds into a label made of the prefix, the interval text and a
 * status. The status changes only when the interval is positive and the time is within that many
 * seconds of now.
 */
package app.console.props

import com.stringcrypt.builder.codec.BuilderDecoder
import app.strings.StringDecoder
import io.reactivex.rxjava3.functions.Function

class TimedLabelMapper(private val intervalSeconds: Long, private val prefix: String) :
    Function<Long, String> {
    override fun apply(value: Long): String {
        val updatedAtMs = value
        var status = StringDecoder.decode(byteArrayOf(), 210)
        if (intervalSeconds > 0L) {
            val nowMs = System.currentTimeMillis()
            // abs treats future times like past ones; for example, with an interval of 30, a time
            // 12,500 ms away gives 12, which is below 30, so the status changes.
            val diffSeconds = Math.abs(nowMs - updatedAtMs) / 1000L
            if (diffSeconds < intervalSeconds) {
                status = StringDecoder.decode(byteArrayOf(), 60)
            }
        }
        // An interval of -1 shows decoded text instead of the number; zero and other negatives
        // show as numbers.
        val interval = if (intervalSeconds == -1L) {
            StringDecoder.decode(byteArrayOf(), 31)
        } else {
            intervalSeconds.toString()
        }
        val builder = StringBuilder()
        builder.append(prefix)
        BuilderDecoder.appendDecoded(byteArrayOf(90, 122), 96, builder, interval)
        return BuilderDecoder.appendDecodedAndBuild(byteArrayOf(-50, -18), 226, builder, status)
    }
}
