/*
 * Follows the same steps as TimedLabelMapper, with its own decoded texts. The prefix, the interval
 * and the status are joined into one label. The status changes only when the interval is positive
 * and the given millisecond time is within that many seconds of now.
 */
package app.console.props

import com.stringcrypt.builder.codec.BuilderDecoder
import app.strings.StringDecoder
import io.reactivex.rxjava3.functions.Function

class TimedLabelMapperB(private val intervalSeconds: Long, private val prefix: String) :
    Function<Long, String> {
    override fun apply(value: Long): String {
        val updatedAtMs = value
        var status = StringDecoder.decode(byteArrayOf(), 23)
        if (intervalSeconds > 0L) {
            val nowMs = System.currentTimeMillis()
            // Integer division drops the remainder, so 29,999 ms counts as 29 seconds.
            val diffSeconds = Math.abs(nowMs - updatedAtMs) / 1000L
            if (diffSeconds < intervalSeconds) {
                status = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 20)
            }
        }
        // Only -1 gets the decoded text; other values, zero included, are written as digits.
        val interval = if (intervalSeconds == -1L) {
            StringDecoder.decode(byteArrayOf(), 141)
        } else {
            intervalSeconds.toString()
        }
        val builder = StringBuilder()
        builder.append(prefix)
        BuilderDecoder.appendDecoded(byteArrayOf(), 134, builder, interval)
        return BuilderDecoder.appendDecodedAndBuild(byteArrayOf(-35, -3), 241, builder, status)
    }
}
