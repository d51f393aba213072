package common.text

import android.database.Cursor
import androidx.room.util.CursorUtil

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object TextResources {
    @JvmStatic fun TextCipher(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun getDs117TextString(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun getString(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun platform(bytes: ByteArray, key: Int): String = String(bytes)
    /** The index of the column [name] in [cursor]; throws when the cursor has no such column. */
    @JvmStatic fun columnIndex(cursor: Cursor, name: String): Int = CursorUtil.getColumnIndexOrThrow(cursor, name)
    object ByteStringDecoder {
        object StringDecoder {
            @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = String(bytes)
        }
    }
}
