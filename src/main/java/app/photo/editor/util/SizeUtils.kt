package app.photo.editor.util

/** Size conversions of the background editor. */
object SizeUtils {
    /** [value] dp in pixels on this device's screen (rounded down), as `com.app.model.common.util.pxToDp`. */
    @JvmStatic
    fun pxToDp(value: Float): Int = com.app.model.common.util.pxToDp(value)
}
