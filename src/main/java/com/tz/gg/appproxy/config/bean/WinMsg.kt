/*
 * Holds a window message bound by Gson field names, with nullable raw text and icon fields exposed
 * through non-null getters. Null or empty raw values read as an empty string, except the two
 * progress texts, which fall back to decoded defaults only when null. The companion holds category
 * constants.
 */
package com.tz.gg.appproxy.config.bean

import app.strings.StringDecoder
import com.google.gson.annotations.SerializedName
import app.util.text.codec.cipher.StringCipher
import java.io.Serializable

class WinMsg : Serializable {
    @SerializedName("msgId")
    var id: String = ""

    @SerializedName("msgType")
    var cateType: String = ""

    @SerializedName("per")
    var percent: String = StringDecoder.decode(byteArrayOf(), 129)


    @SerializedName("icon1")
    var _icon1Uri: String? = ""
    @SerializedName("text1")
    var _text1: String? = ""
    @SerializedName("icon2")
    var _icon2Uri: String? = ""
    @SerializedName("text2")
    var _text2: String? = ""
    @SerializedName("btnText")
    var _btnText1: String? = ""
    /**
     * Unlike the other raw fields these default to null, so their getters' fallbacks apply unless
     * JSON sets a value.
     */
    @SerializedName("loadingMsg")
    var _cleaningText: String? = null
    @SerializedName("finshMsg")
    var _cleanAfterText: String? = null

    val icon1Uri: String
        get() {
            return _icon1Uri?.takeIf { it.isNotEmpty() } ?: ""
        }

    val text1: String
        get() {
            return _text1?.takeIf { it.isNotEmpty() } ?: ""
        }

    val icon2Uri: String
        get() {
            return _icon2Uri?.takeIf { it.isNotEmpty() } ?: ""
        }

    val text2: String
        get() {
            return _text2?.takeIf { it.isNotEmpty() } ?: ""
        }

    val btnText1: String
        get() {
            return _btnText1?.takeIf { it.isNotEmpty() } ?: ""
        }

    val cleaningText: String
        get() {
            // An empty string from JSON is returned as is; only null takes the default.
            return _cleaningText ?: StringCipher.decode(byteArrayOf(), 163)
        }

    val cleanAfterText: String
        get() {
            return _cleanAfterText ?: StringCipher.decode(byteArrayOf(), 4)
        }


    companion object {
        /**
         * JvmField exposes the constant as a static field for Java callers.
         */
        @JvmField
        val CATE_HOME: String = StringCipher.decode(byteArrayOf(), 193)
        // Undo the chained XOR on the bytes, then read them as UTF-8
        val CATE_UNLOCK: String = byteArrayOf().let { bs ->
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so it is combined with a fixed value instead.
            bs[0] = (10 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }
}
