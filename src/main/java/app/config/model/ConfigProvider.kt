package app.config.model

import app.network.api.AppConfigManager

object ConfigProvider {
    // Decoded in place: each byte is XORed with the one before it, the first with a fixed key.
    @JvmField
    var DECODED_TEXT: String = run {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (233 xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }

    val params: Map<String, String>?
        @Synchronized
        get() {
            return config?.params
        }

    val config: AppConfig?
        get() {
            return AppConfigManager.getInstance().getAppConfig()
        }

    fun getParam(name: String): String {
        return params?.get(name) ?: ""
    }
}
