/*
 * Turns a total into a count of whole units by dividing it by unitDivisor, then steps up by 60, 60
 * and 24. It returns the count at the first step that falls below one, or the final quotient as a
 * bare number.
 */
package app.landing.header

import androidx.lifecycle.MutableLiveData
import app.ui.mvvm.BaseViewModel
import app.util.text.codec.cipher.StringCipher
import app.strings.helper.core.base.StringHelper
import app.text.cipher.bytes.codec.TextCipher

class DurationFormatter : BaseViewModel() {

    /**
     * These size constants and valueCache are not read by formatDuration.
     */
    val minSize = 2097152L
    val mediumSize = 2097152L * 150
    val largeSize = 2097152L * 400

    val valueCache = MutableLiveData<Long>()

    /**
     * Starts at zero, so a caller must set it to a positive value before formatDuration yields
     * counts.
     */
    var unitDivisor: Long = 0

    /**
     * For example, unitDivisor 1000 and total 7200000 give value 7200, minute 120 and hour 2, so
     * the hour branch formats 2.
     */
    fun formatDuration(total: Long): String {
        // The guard also keeps the division below from failing with a zero divisor.
        if (unitDivisor <= 0) return StringCipher.decode(byteArrayOf(), 138)
        val value = total.div(unitDivisor)
        if (value < 1) return StringCipher.decode(byteArrayOf(), 170)
        val minute = value / 60
        if (minute < 1) return StringHelper.joinDecoded(byteArrayOf(), 14, StringBuilder().append(value))
        val hour = minute / 60
        if (hour < 1) return StringHelper.joinDecoded(byteArrayOf(), 243, StringBuilder().append(minute))
        val day = hour / 24
        if (day < 1) return StringHelper.concatDecoded(byteArrayOf(), 7, StringBuilder().append(hour))
        return "$day"
    }

    companion object {
        init {
            TextCipher.decode(byteArrayOf(), 187)
        }
    }
}
