package app.support.text

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
fun ByteArray.decodeText(key: Int): String = String(this)
