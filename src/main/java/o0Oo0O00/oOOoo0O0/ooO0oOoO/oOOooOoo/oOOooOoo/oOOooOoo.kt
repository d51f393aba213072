package o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object oOOooOoo {
    @JvmStatic fun oOOooOoo(bytes: ByteArray, key: Int): String = String(bytes)
}
