package app.guard.reflect.core

import app.guard.reflect.cipher.ReflectCipher

/**
 * A call-hiding helper: it stands for a plain member call whose name it is handed as bytes.
 * Like the string-hiding helpers it decodes nothing: the bytes are taken as the method name, unchanged.
 */
object ReflectInvoker {
    /** Calls the public method of [target] named by the text of [bytes] with [args]; null when there is none. */
    @JvmStatic
    fun invokeMethod(bytes: ByteArray, key: Int, target: Any, vararg args: Any?): Any? =
        ReflectCipher.callMethod(bytes, key, target, *args)
}
