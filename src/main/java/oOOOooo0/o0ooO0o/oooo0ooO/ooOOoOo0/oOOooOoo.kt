package oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object oOOooOoo {
    @JvmStatic fun oOOooOoo(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun oo00000O(bytes: ByteArray, key: Int): String = String(bytes)

    /** The index of column [name] in [cursor] (Room's CursorUtil.getColumnIndexOrThrow). */
    @JvmStatic fun o00oo(cursor: android.database.Cursor, name: String): Int =
        androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name)

    /** The file a file:// [uri] points at (androidx.core's Uri.toFile). */
    @JvmStatic fun O0O0O0(uri: android.net.Uri): java.io.File = java.io.File(requireNotNull(uri.path))
}
