/*
 * Decides whether an active network interface should be reported. The check applies only when the
 * bootstrap channel matches a decoded name, ignoring case; otherwise the result is false.
 */
package app.bootstrap

import android.os.Build
import app.strings.StringDecoder
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale
import app.strings.ByteStringDecoder

/**
 * 渠道匹配时, 检查品牌及是否有符合条件的网络接口处于启用状态
 */
fun isVpnActive(): Boolean {
    val channel = AppBootstrap.channel
    val expectedChannel = ByteStringDecoder.getResource(byteArrayOf(), 4)
    if (!channel.equals(expectedChannel, true)) {
        return false
    }
    val brand = Build.BRAND
    val skippedBrand = ByteStringDecoder.getResource(byteArrayOf(), 170)
    val otherSkippedBrand = StringDecoder.getResource(byteArrayOf(), 56)
    // The lowercased brand is compared case-sensitively. Either decoded brand skips the interface
    // scan and reports true.
    if (!brand.lowercase(Locale.US).equals(skippedBrand) && !brand.lowercase(Locale.US).equals(otherSkippedBrand)) {
        try {
            val list = NetworkInterface.getNetworkInterfaces()
            // A null enumeration leaves the loop unrun, so the result is false.
            if (list != null) {
                for (ni in Collections.list(list)) {
                    if (ni.isUp && ni.interfaceAddresses.size != 0
                        && ("" == ni.name || "" == ni.name)
                    ) {
                        return true
                    }
                }
            }
        } catch (ex: Throwable) {
            // Any failure while listing interfaces is logged and falls through to false.
            ex.printStackTrace()
        }
        return false
    }
    return true
}
