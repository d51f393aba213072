package app.guard.strings

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
fun ByteArray.decode(key: Int): String = String(this)
