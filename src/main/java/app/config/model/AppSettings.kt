/*
 * Reads named string parameters from the current config and parses one as a float.
 */
package app.config.model

import app.util.text.codec.cipher.StringCipher.decodeString

object AppSettings {
    fun getFloat(defaultValue: Float = 1f): Float {
        return getString(decodeString(byteArrayOf(), 100)).toFloatOrNull() ?: defaultValue
    }

    fun getString(name: String): String {
        val params = ConfigProvider.params
        // A missing map or key yields an empty string.
        return (params?.get(name)) ?: ""
    }
}
