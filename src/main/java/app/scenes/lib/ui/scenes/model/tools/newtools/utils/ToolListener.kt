package app.scenes.lib.ui.scenes.model.tools.newtools.utils

/** The end callback of the tools' looping animations, which have nothing to do when they end. */
object ToolListener {
    @JvmStatic
    val listener: () -> Unit = {}
}
