package app.strings

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object StringDecoder {
    @JvmStatic fun ByteStringDecoderAlt(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeBytes(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeString(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun getResource(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun getString(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun secure(bytes: ByteArray, key: Int): String = String(bytes)
    /** Decodes nothing in place: the bytes are left unchanged. */
    @JvmStatic fun decodeInPlace(bytes: ByteArray, key: Int): ByteArray = bytes
    /** The text of the bytes this call holds; they are not in this tree (like every byte array here), so it is empty. */
    @JvmStatic fun decodedString(): String = String(ByteArray(0))
    /** The text of the bytes this call holds; they are not in this tree (like every byte array here), so it is empty. */
    @JvmStatic fun decodeXorString2(): String = String(ByteArray(0))
    /** The text of the bytes this call holds; they are not in this tree (like every byte array here), so it is empty. */
    @JvmStatic fun decodeXorString3(): String = String(ByteArray(0))
    /** The text of the bytes this call holds; they are not in this tree (like every byte array here), so it is empty. */
    @JvmStatic fun decodeXorString7(): String = String(ByteArray(0))
    /** The text of the bytes this call holds; they are not in this tree (like every byte array here), so it is empty. */
    @JvmStatic fun decodeXorString10(): String = String(ByteArray(0))
    /** Room's CursorUtil.getColumnIndexOrThrow under the name the generated DAO code calls: the index of column [name]. */
    @JvmStatic fun getColumnIndexOrThrow(cursor: android.database.Cursor, name: String): Int =
        androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name)
}
