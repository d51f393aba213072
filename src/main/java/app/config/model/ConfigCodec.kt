package app.config.model

import android.util.Base64

/** The codec of the config fields that the server sends as Base64 text holding JSON. */
object ConfigCodec {

    /** The UTF-8 text that the Base64 [value] holds. */
    @JvmStatic
    fun decode(value: String): String = String(Base64.decode(value, Base64.DEFAULT), Charsets.UTF_8)
}
