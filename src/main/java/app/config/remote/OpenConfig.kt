package app.config.remote

import o0Oo0O00.ooOoOO0.ooO0oOoO.oOOooOoo.o0000oO

class OpenConfig {
    @o0000oO("openDelay")
    val openDelay: Int = 0

    @o0000oO("lotteUrl")
    val lotteUrl: String = ""

    @o0000oO("deepLinkUrl")
    val deepLinkUrl: String = ""
}
