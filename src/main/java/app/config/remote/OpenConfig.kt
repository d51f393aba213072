/*
 * Gson-mapped holder: openDelay defaults to 0; lotteUrl and deepLinkUrl default to empty strings.
 */
package app.config.remote

import com.google.gson.annotations.SerializedName as o0000oO

class OpenConfig {
    @o0000oO("openDelay")
    val openDelay: Int = 0

    @o0000oO("lotteUrl")
    val lotteUrl: String = ""

    @o0000oO("deepLinkUrl")
    val deepLinkUrl: String = ""
}
