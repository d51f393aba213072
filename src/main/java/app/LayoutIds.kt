package app

/** Layouts of the app's R that the tools pages inflate. */
object LayoutIds {
    @JvmField val cleanupx_open_tools_failure = R.layout.cleanupx_open_tools_failure
    @JvmField val scenes_fragment_task = R.layout.scenes_fragment_task
}
