/*
 * Models a report event as a Gson-mapped bean whose string fields start with values from
 * decodeString and whose time starts at zero. actTypeAsInt parses the action type, and the two
 * has-methods compare counters against decoded strings. Equality, hashing and toString all cover
 * the same four fields.
 */
package app.config.model

import app.strings.builder.StringTail.appendDecoded
import app.util.text.codec.cipher.StringCipher.decodeString
import app.util.TextCodec.decodeText
import com.google.gson.annotations.SerializedName

class ReportEvent {
    @SerializedName("atCtr")
    var atCounter: String? = decodeString(byteArrayOf(), 99)

    @SerializedName("atTime")
    var atTime: Long = 0

    @SerializedName("reportCtr")
    var reportCounter: String? = decodeString(byteArrayOf(), 45)

    @SerializedName("actType")
    var actType: String? = decodeString(byteArrayOf(), 228)

    val actTypeAsInt: Int
        get() = try {
            // A null actType gives 0; a non-numeric value such as "x" throws
            // NumberFormatException, which is caught below and also gives 0.
            actType?.toInt() ?: 0
        } catch (_: Exception) {
            0
        }

    fun hasReportCounter(): Boolean {
        return reportCounter == decodeString(byteArrayOf(), 255)
    }

    fun hasAtCounter(): Boolean {
        return atCounter == decodeString(byteArrayOf(), 101)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportEvent) return false
        return atCounter == other.atCounter &&
                atTime == other.atTime &&
                reportCounter == other.reportCounter &&
                actType == other.actType
    }

    /**
     * Uses the same four fields as equals, so equal events hash alike; keep both in step when
     * adding fields.
     */
    override fun hashCode(): Int {
        var result = atCounter?.hashCode() ?: 0
        result = 31 * result + atTime.hashCode()
        result = 31 * result + (reportCounter?.hashCode() ?: 0)
        result = 31 * result + (actType?.hashCode() ?: 0)
        return result
    }

    /**
     * Each field is appended after a decoded separator; a null field prints as "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(decodeString(byteArrayOf(), 162))
            .append(atCounter)
            .append(decodeString(byteArrayOf(), 192))
            .append(atTime)
            .append(decodeString(byteArrayOf(), 147))
            .append(reportCounter)
            .append(decodeText(byteArrayOf(), 226))
            .append(actType)
        // Appends the closing part and builds the string.
        return appendDecoded(byteArrayOf(), 15, builder)
    }
}
