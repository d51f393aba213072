package app.open.core.common.manager

/** Turns the content pages (news tabs) off; they are on unless switched off. */
object ContentSwitch {

    @Volatile
    @JvmStatic
    var off: Boolean = false

    @JvmStatic
    fun isOff(): Boolean = off
}
