package o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo

/**
 * A string-building helper that decodes nothing: the bytes it is handed are taken as text,
 * unchanged, and it hands on what it is given to the builder.
 */
object oOOooOoo {
    /** Appends the handed bytes (as text) and then [value] to [builder]. */
    @JvmStatic fun ooooO000(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes)).append(value)

    /** Appends the handed bytes (as text) and then [value] to [builder]. */
    @JvmStatic fun o0o000oO(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes)).append(value)

    /** Appends the handed bytes (as text) and then [value] to [builder]. */
    @JvmStatic fun ooO0OoO(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(String(bytes)).append(value)

    /** Appends the handed bytes (as text) to [builder] and returns the builder's text. */
    @JvmStatic fun oO0Ooo(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    /** Appends the handed bytes (as text) to [builder] and returns the builder's text. */
    @JvmStatic fun o0oOo00O(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        oO0Ooo(bytes, key, builder)

    /** The display metrics of [resources] (the handed bytes name nothing here). */
    @JvmStatic fun Ooooo(bytes: ByteArray, key: Int, resources: android.content.res.Resources): android.util.DisplayMetrics =
        guard.runtime.display.HiddenCalls.displayMetrics(bytes, key, resources)

    /** The decor view of [window] (the handed bytes name the hidden call; [argCount] is its argument count). */
    @JvmStatic fun o0Ooo00O(bytes: ByteArray, key: Int, window: android.view.Window, argCount: Int): android.view.View =
        com.guard.call.reflect.HiddenCalls.invokeForView(bytes, key, window, argCount)

    /** Sets the system UI visibility [flags] on [view] (the handed bytes name nothing here). */
    @JvmStatic fun Oooo(bytes: ByteArray, key: Int, view: android.view.View, flags: Int) =
        com.guard.call.reflect.HiddenCalls.invokeWithInt(bytes, key, view, flags)

    /** Event parameters holding [value] under the text. */
    @JvmStatic fun o00000o0(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> =
        hashMapOf(String(bytes) to value)

    /** Event parameters holding [value] under the text. */
    @JvmStatic fun o0oOoooO(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> =
        o00000o0(bytes, key, value)

    /** Calls the member of [target] named by the text with [params]; nothing when there is none. */
    @JvmStatic fun oOoOoOO0(bytes: ByteArray, key: Int, target: Any, params: Map<String, String?>?) {
        app.guard.reflect.cipher.ReflectCipher.callMethod(bytes, key, target, params)
    }

    /** Calls the member of [target] named by the text with [params]; nothing when there is none. */
    @JvmStatic fun oO0o0O00(bytes: ByteArray, key: Int, target: Any, params: Map<String, String?>?) =
        oOoOoOO0(bytes, key, target, params)

    /** Appends the handed bytes (as text) and then [value] to [builder]. */
    @JvmStatic fun oo00o(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        ooooO000(bytes, key, builder, value)

    /** Appends the handed bytes (as text) and then [value] to [builder] and returns the builder's text. */
    @JvmStatic fun oOoo0o00(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        ooooO000(bytes, key, builder, value).toString()

    /** Whether [value] is true (a hidden comparison with the handed bytes; it decodes nothing). */
    @JvmStatic fun oO0o0o0o(bytes: ByteArray, key: Int, value: Any?): Boolean = value == true

    /** Whether [value] is true (the same hidden comparison as [oO0o0o0o]). */
    @JvmStatic fun oOooOo0(bytes: ByteArray, key: Int, value: Any?): Boolean = oO0o0o0o(bytes, key, value)

    /** A new builder holding [text]. */
    @JvmStatic fun ooooOoO0(text: String?): StringBuilder = StringBuilder().append(text)

    /** A new builder holding the handed bytes (as text); [view] is the view the text is for and is left as it is. */
    @JvmStatic fun ooO0Ooo0(bytes: ByteArray, key: Int, view: Any?): StringBuilder = StringBuilder(String(bytes))
}
