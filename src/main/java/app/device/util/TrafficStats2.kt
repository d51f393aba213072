/*
 * Formats byte counts as readable sizes and size tiers, and measures receive throughput between
 * calls. sampleSpeed shares lastRxBytes and lastSampleTime across calls: each call computes a rate
 * against the previous sample and then overwrites both fields. The first call therefore measures
 * against zero bytes and time zero.
 */
package app.device.util

import android.net.TrafficStats
import app.context.AppContextUtils
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources
import java.util.Locale

object TrafficStats2 {
    init {
        TextResources.decode(byteArrayOf(), 74)
    }

    @Volatile
    @JvmField
    var lastRxBytes: Long = 0
    @Volatile
    @JvmField
    var lastSampleTime: Long = 0

    @JvmStatic
    fun formatSize(j: Long): String = when {
        // Thresholds are strict, so exactly 1024 bytes still takes the last branch; 2147483648 is
        // divided by 1024 three times to give 2.0.
        j > 1073741824 -> String.format(
            Locale.getDefault(),
            StringCipher.decode(byteArrayOf(), 98),
            ((j / 1024.0f) / 1024.0f) / 1024.0f
        )
        j > 1048576 -> String.format(
            Locale.getDefault(),
            TextResources.decode(byteArrayOf(), 110),
            (j / 1024.0f) / 1024.0f
        )
        j > 1024 -> String.format(
            Locale.getDefault(),
            TextResources.decode(byteArrayOf(), 118),
            j / 1024.0f
        )
        else -> String.format(
            Locale.getDefault(),
            TextResources.decode(byteArrayOf(), 227),
            j * 1.0f
        )
    }

    @JvmStatic
    fun sizeTier(j: Long): String = when {
        // Tiers are tested from largest down, in bytes: above 10 MiB, 1 MiB, 512 KiB, 100 KiB and
        // 1 KiB, and anything else falls to the last.
        j > 10485760 -> StringCipher.decode(byteArrayOf(), 178)
        j > 1048576 -> TextResources.decode(byteArrayOf(), 128)
        j > 524288 -> StringCipher.decode(byteArrayOf(), 254)
        j > 102400 -> StringCipher.decode(byteArrayOf(), 27)
        j > 1024 -> TextResources.decode(byteArrayOf(), 174)
        else -> StringCipher.decode(byteArrayOf(), 20)
    }

    // Received bytes per second since the previous sample.
    @JvmStatic
    fun sampleSpeed(): Long {
        // A -1 from the per-uid counter makes the sample zero; otherwise the device-wide total is
        // used rather than this app's count.
        val j: Long = if (TrafficStats.getUidRxBytes(AppContextUtils.getAppContext().applicationInfo.uid) == -1L) {
            0L
        } else {
            TrafficStats.getTotalRxBytes()
        }
        val currentTimeMillis = System.currentTimeMillis()
        val j3 = currentTimeMillis - lastSampleTime
        // Scales bytes per millisecond to bytes per second, so 50000 bytes over 500 ms gives
        // 100000. A zero interval gives Infinity or NaN, which toLong turns into Long.MAX_VALUE or
        // 0.
        val f2: Float = 1000.toFloat() * (j - lastRxBytes).toFloat() / j3.toFloat()
        Logger.logInfo(
            StringCipher.decode(byteArrayOf(), 26),
            TextResources.decode(byteArrayOf(), 254) + (j - lastRxBytes) +
                TextResources.decode(byteArrayOf(), 234) + j3 +
                TextResources.decode(byteArrayOf(), 113) + f2
        )
        lastSampleTime = currentTimeMillis
        lastRxBytes = j
        return f2.toLong()
    }
}
