package scenes.popup.model

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object Const {
    object Company {
        @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    }
}
