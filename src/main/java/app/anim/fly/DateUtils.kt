/*
 * Offers two stateless static date helpers: a calendar-day comparison against the current time,
 * and pattern formatting. First access to the object runs the initializer's decoder calls once.
 */
package app.anim.fly

import app.util.text.codec.cipher.StringCipher
import app.strings.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    init {
        StringDecoder.decodeText(byteArrayOf(), 253)
        StringCipher.decode(byteArrayOf(), 64)
        StringDecoder.decodeText(byteArrayOf(), 86)
        StringCipher.decode(byteArrayOf(), 72)
        StringCipher.decode(byteArrayOf(), 254)
    }

    @JvmStatic
    fun isNewDay(timestamp: Long?): Boolean {
        if (timestamp == null) return false
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar1.timeInMillis = timestamp
        // Only DAY_OF_YEAR is compared, so a timestamp on day 40 checked on day 41 gives true.
        return calendar1.get(Calendar.DAY_OF_YEAR) != calendar2.get(Calendar.DAY_OF_YEAR)
    }

    @JvmStatic
    fun formatDate(date: Date, pattern: String): String {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // callers.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }
}
