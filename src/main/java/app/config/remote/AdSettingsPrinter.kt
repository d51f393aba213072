/*
 * Builds a one-line text view of an AdSettings. Decoded labels are appended before nine of its
 * string fields in a fixed order, from appId through relatedMsg. Literal commas follow listMsg and
 * secondSlot, and a closing parenthesis ends the text.
 */
package app.config.remote

import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

/**
 * JvmField exposes settings as a plain public field, so Java callers read it directly rather than
 * through a getter.
 */
class AdSettingsPrinter(@JvmField val settings: AdSettings) {
    override fun toString(): String {
        return StringBuilder()
            .append(TextResources.decode(byteArrayOf(), 251))
            .append(settings.appId ?: "")
            .append(TextResources.decode(byteArrayOf(), 203))
            .append(settings.code ?: "")
            .append(TextResources.decode(byteArrayOf(), 129))
            .append(settings.appKey ?: "")
            .append(TextResources.decode(byteArrayOf(), 215))
            .append(settings.listMsg ?: "")
            .append(',')
            .append(StringCipher.decode(byteArrayOf(), 29))
            .append(settings.firstSlot ?: "")
            .append(StringCipher.decode(byteArrayOf(), 200))
            .append(settings.secondSlot ?: "")
            .append(',')
            .append(TextResources.decode(byteArrayOf(), 187))
            .append(settings.videoBack ?: "")
            .append(TextResources.decode(byteArrayOf(), 232))
            .append(settings.videoBase ?: "")
            .append(StringCipher.decode(byteArrayOf(), 170))
            .append(settings.relatedMsg ?: "")
            .append(')')
            .toString()
    }
}
