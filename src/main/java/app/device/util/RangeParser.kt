/*
 * Parses a text block into a StringPair2 keyed by id, whose second value stays empty.
 * selectedIndex records whether any text was given. A number between two case-insensitive markers
 * is only logged and checked. A field between two other markers is split into four floats, and
 * only the second of these is kept, as pendingIndex.
 */
package app.device.util

import android.util.Log
import app.util.CoroutineUtils
import app.download.model.StringPair2

object RangeParser {
    init {
        // Decoded value is discarded.
        app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 227)
    }

    @JvmStatic
    fun parseRange(id: String, text: String?): StringPair2 {
        val result = StringPair2(id, "")
        // Null or empty text gives selectedIndex -1 and no further parsing. Any other text gives
        // 0.
        if (text == null || text.isEmpty()) {
            result.selectedIndex = -1
            return result
        } else {
            result.selectedIndex = 0
        }

        val rangelen = text.indexOf(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 166), ignoreCase = true)
        // The value is taken to start 10 characters after the marker. The > 0 test also rejects a
        // marker at position 0, so it counts as missing.
        val index = if (rangelen > 0) rangelen + 10 else rangelen
        val rangelen2 = text.indexOf(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 4), ignoreCase = true)
        // Example: a start marker at 5 and an end marker at 20 give index 15 and numberText =
        // text[15, 20). toInt only serves to log text that is not an integer; its result is
        // discarded.
        if (index > 0 && rangelen2 > 0 && index < rangelen2) {
            val numberText = text.substring(index, rangelen2)
            Log.i(common.text.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 241), common.text.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 243) + numberText)
            try {
                numberText.toInt()
            } catch (e: Exception) {
                val tag = app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 244)
                val builder = StringBuilder()
                app.StringCipher.BuilderSupport.TextAppender.DecodedAppender.appendDecoded(byteArrayOf(), 157, builder, numberText)
                Log.e(tag, builder.append(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 142)).toString())
            }
        }
        // This search is case-sensitive, unlike the first one, and again ignores a match at
        // position 0.
        val startIndex = text.indexOf(common.text.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 157))
        if (startIndex > 0) {
            val startIndexReal = startIndex + 8
            val endIndex = text.indexOf(
                common.text.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 185)
            )
            // Returns early when the end marker is missing (-1) or lies before the field start,
            // which keeps substring from throwing. Equal indices give an empty field.
            if (endIndex < startIndexReal) return result
            val str = text.substring(startIndexReal, endIndex)
            val lists = str.split(*emptyArray<String>())
            try {
                // All four parts must parse. A missing part or non-numeric text is caught and
                // logged. If a later part fails, pendingIndex has already been set from the
                // second.
                CoroutineUtils.toIndex(lists[0].toFloat())
                val float = CoroutineUtils.toIndex(lists[1].toFloat())
                result.pendingIndex = float
                CoroutineUtils.toIndex(lists[2].toFloat())
                CoroutineUtils.toIndex(lists[3].toFloat())
            } catch (e: Exception) {
                val tag = common.text.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 246)
                val builder = StringBuilder()
                app.StringCipher.BuilderSupport.TextAppender.DecodedAppender.appendDecoded(byteArrayOf(), 10, builder, str)
                Log.e(tag, builder.append(common.text.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 98)).toString())
            }
        }
        return result
    }
}
