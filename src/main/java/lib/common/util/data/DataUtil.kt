package lib.common.util.data

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object DataUtil {
    @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = String(bytes)
}
