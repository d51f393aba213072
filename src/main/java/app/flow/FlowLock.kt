package app.flow

/** The lock the flow's factories share while they build a pop-up. */
object FlowLock {
    @JvmField
    val LOCK = Any()
}
