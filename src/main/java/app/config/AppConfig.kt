/*
 * Holds descriptive settings for one app, keyed by the appId given at construction. Its mutable
 * string fields start empty, and it has an optional AppId wrapper; the nested data classes map a
 * JSON "appid" key through the Gson SerializedName annotation.
 */
package app.config

import com.google.gson.annotations.SerializedName

class AppConfig(val appId: String) {
    var name: String = ""
    var version: String = ""
    var publisher: String = ""
    var iconUrl: String = ""
    var region: String = ""
    var channel: String = ""
    var tag: String = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 91)

    /**
     * Stays null until a caller assigns it; nothing in this class fills it.
     */
    var appIdValue: AppId? = null

    /**
     * 应用标识（appid）
     *
     * @property appId 应用ID
     */
    data class AppKey(
        @field:SerializedName("appid")
        private var appId: String? = null
    ) {
        /**
         * Builds text from a prefix string, then the appId (printed as null when unset), then a
         * closing parenthesis.
         */
        override fun toString(): String =
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 1) + appId + ")"
    }

    /**
     * 应用标识（appid）
     *
     * @property appId 应用ID
     */
    data class AppId(
        @field:SerializedName("appid")
        val appId: String? = null
    ) {
        override fun toString(): String =
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 197) + appId + ")"
    }

    /**
     * The init block runs its three calls once during class initialization and ignores their
     * results.
     */
    companion object {
        init {
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 43)
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 139)
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 163)
        }
    }
}
