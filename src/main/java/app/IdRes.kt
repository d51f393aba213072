package app

/** View ids of the app's R that the tools pages look up. */
object IdRes {
    @JvmField val button = R.id.button
}
