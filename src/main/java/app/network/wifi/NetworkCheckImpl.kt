/*
 * Checks the input against a decoded pattern, then probes the 256 hosts that share the input's
 * text up to its last dot and emits each reachable one to the consumer. verify splits the last
 * octet into four blocks that scanWifiDevice scans at the same time on the IO dispatcher. verify
 * returns false only when the pattern rejects the input.
 */
package app.network.wifi

import app.download.model.StringPair
import app.security.api.SecurityCheck
import app.util.text.codec.cipher.StringCipher
import app.media.model2.ValueConsumer as Emitter
import common.text.TextResources
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

public class NetworkCheckImpl : SecurityCheck {
    private val mutex = Mutex()

    override suspend fun verify(input: String, channel: Emitter<StringPair>): Boolean {
        val pattern =
            Pattern.compile(TextResources.decodeText(byteArrayOf(), 65))
        val matcher = pattern.matcher(input)
        if (!matcher.matches()) return false
        // Keeps the text through the last dot, so "a.b.c.d" gives "a.b.c." and each probe appends
        // a number from 0 to 255.
        var prefix = input.substring(0, (input.lastIndexOf('.') + 1))
        return withContext(Dispatchers.IO) {
            // Probe the last address octet in four ranges in parallel
            val subnet1 = async { scanWifiDevice(prefix, 0, 63, channel) }
            val subnet2 = async { scanWifiDevice(prefix, 64, 127, channel) }
            val subnet3 = async { scanWifiDevice(prefix, 128, 191, channel) }
            val subnet4 = async { scanWifiDevice(prefix, 192, 255, channel) }

            // All four scans are already running, so the short-circuiting && only sets the order
            // of the awaits.
            subnet1.await() && subnet2.await() && subnet3.await() && subnet4.await()
        }
    }

    // Reports every reachable host from prefix + start to prefix + end
    suspend fun scanWifiDevice(
        prefix: String,
        start: Int,
        end: Int,
        channel: Emitter<StringPair>
    ): Boolean {
        if (start > end) return true
        for (x in start..end) {
            val host = prefix + x.toString()
            val isReachable = try {
                val address =
                    InetAddress.getByName(host).isReachable(250)
                address
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (isReachable) {
                // The four blocks may run on different IO threads, and the shared mutex lets only
                // one of them call accept at a time.
                mutex.withLock {
                    channel.accept(
                        StringPair(
                            key = StringCipher.decode(byteArrayOf(), 47),
                            value = host
                        )
                    )
                }
            }
        }
        return true
    }
}
