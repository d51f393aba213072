package o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo

/**
 * A string-building helper that decodes nothing: the bytes it is handed are taken as text,
 * unchanged, and it hands on what it is given to the builder.
 */
object oOOooOoo {
    /** Appends the handed bytes (as text) and then [value] to [builder]. */
    @JvmStatic fun ooooO000(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes)).append(value)

    /** Appends the handed bytes (as text) to [builder] and returns the builder's text. */
    @JvmStatic fun oO0Ooo(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    /** Appends the handed bytes (as text) to [builder] and returns the builder's text. */
    @JvmStatic fun o0oOo00O(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    /** The display metrics of [resources] (the handed bytes name nothing here). */
    @JvmStatic fun Ooooo(bytes: ByteArray, key: Int, resources: android.content.res.Resources): android.util.DisplayMetrics =
        resources.displayMetrics

    /** The decor view of [window] (the handed bytes name the hidden call; [argCount] is its argument count). */
    @JvmStatic fun o0Ooo00O(bytes: ByteArray, key: Int, window: android.view.Window, argCount: Int): android.view.View =
        window.decorView

    /** Sets the system UI visibility [flags] on [view] (the handed bytes name nothing here). */
    @JvmStatic fun Oooo(bytes: ByteArray, key: Int, view: android.view.View, flags: Int) {
        @Suppress("DEPRECATION")
        view.systemUiVisibility = flags
    }

    /** Event parameters holding [value] under the text (added by h-clean). */
    @JvmStatic fun o00000o0(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> =
        hashMapOf(String(bytes) to value)

    /** Event parameters holding [value] under the text (added by h-clean). */
    @JvmStatic fun o0oOoooO(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> =
        hashMapOf(String(bytes) to value)

    /** Calls the member of [target] named by the text with [params]; nothing when there is none (added by h-clean). */
    @JvmStatic fun oOoOoOO0(bytes: ByteArray, key: Int, target: Any, params: Map<String, String?>?) {
        app.guard.reflect.cipher.ReflectCipher.callMethod(bytes, key, target, params)
    }

    /** Calls the member of [target] named by the text with [params]; nothing when there is none (added by h-clean). */
    @JvmStatic fun oO0o0O00(bytes: ByteArray, key: Int, target: Any, params: Map<String, String?>?) {
        app.guard.reflect.cipher.ReflectCipher.callMethod(bytes, key, target, params)
    }

    /** Appends the handed bytes (as text) and then [value] to [builder]. */
    @JvmStatic fun oo00o(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes)).append(value)
}
