/*
 * Resolves a host name from TextResources and checks that its addresses equal a pair of expected
 * addresses from StringCipher. After a one-second pause on the IO dispatcher, it collects each
 * resolved address as text. It then sorts both arrays so order does not matter, logs them, and
 * returns whether they match element for element.
 */
package app.network.wifi

import app.util.text.codec.cipher.StringCipher
import app.util2.DebugLog
import common.text.TextResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Arrays

class DnsStateCheck {
    suspend fun checkDnsState(): Boolean = withContext(Dispatchers.IO) {
        delay(1000L)
        DebugLog.logPair(StringCipher.decrypt(byteArrayOf(), 249), StringCipher.decrypt(byteArrayOf(), 84))
        val host = TextResources.decrypt(byteArrayOf(), 242)
        // 预置的解析结果，与实际解析到的地址比对
        val hardcoded = arrayOf(StringCipher.decrypt(byteArrayOf(), 177), StringCipher.decrypt(byteArrayOf(), 5))
        // Stays null when resolution fails or returns nothing, and Arrays.equals then returns
        // false against the two-element expected array.
        var runtime: Array<String?>? = null
        try {
            val addresses = InetAddress.getAllByName(host)
            if (addresses != null && addresses.isNotEmpty()) {
                val resolved = arrayOfNulls<String>(addresses.size)
                for (i in addresses.indices) {
                    resolved[i] = addresses[i].hostAddress
                }
                runtime = resolved
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        }
        Arrays.sort(hardcoded)
        // Sorting makes the check order-independent: a resolver returning [b, a] still matches
        // expected [a, b].
        if (runtime != null && runtime.size > 1) {
            Arrays.sort(runtime)
        }
        DebugLog.logPair(
            StringCipher.decrypt(byteArrayOf(), 233),
            StringCipher.decrypt(byteArrayOf(), 213) + Arrays.toString(hardcoded)
        )
        DebugLog.logPair(
            TextResources.decrypt(byteArrayOf(), 98),
            TextResources.decrypt(byteArrayOf(), 168) + Arrays.toString(runtime)
        )
        // Sizes must match as well, so three resolved addresses never equal the two expected ones,
        // even if two of them agree.
        val matched = Arrays.equals(hardcoded, runtime)
        DebugLog.logPair(TextResources.decrypt(byteArrayOf(), 55), StringCipher.decrypt(byteArrayOf(), 160) + matched)
        matched
    }
}
