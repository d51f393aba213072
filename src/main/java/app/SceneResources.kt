/*
 * Holds the drawable ids of the tools grid and the scene cards as static fields, so Java code
 * reads them without going through R's nested classes. Each value is copied from R.drawable once,
 * when the object is first loaded.
 */
package app

/** The drawables of the tools grid and of the scene cards, under the app's R. */
object SceneResources {
    /**
     * The field names can change freely, but each initializer must name an existing R.drawable
     * entry, which comes from the drawable's file name.
     */
    @JvmField val cleanup_icon_tools_weather = R.drawable.cleanup_icon_tools_weather
    @JvmField val cleanup_icon_tools_calendar = R.drawable.cleanup_icon_tools_calendar
    @JvmField val cleanup_icon_tools_flow = R.drawable.cleanup_icon_tools_flow
    @JvmField val cleanup_icon_tools_parameter = R.drawable.cleanup_icon_tools_parameter
    @JvmField val cleanup_icon_tools_flashlight_open = R.drawable.cleanup_icon_tools_flashlight_open
    @JvmField val cleanup_icon_tools_font = R.drawable.cleanup_icon_tools_font
    @JvmField val cleanup_icon_tools_alarm = R.drawable.cleanup_icon_tools_alarm
    @JvmField val cleanup_icon_tools_album = R.drawable.cleanup_icon_tools_album
    /**
     * These four short names are kept as they stand on both sides.
     */
    @JvmField val cleanup_icon_fdj = R.drawable.cleanup_icon_fdj
    @JvmField val cleanup_icon_sbcc = R.drawable.cleanup_icon_sbcc
    @JvmField val cleanup_icon_tzql = R.drawable.cleanup_icon_tzql
    @JvmField val cleanup_icon_znyl = R.drawable.cleanup_icon_znyl
    /**
     * The double underscore is part of the resource name, so the R reference here must keep it.
     */
    @JvmField val ic__signaloptimization_function = R.drawable.ic__signaloptimization_function
    @JvmField val ic_networkacceleration_function = R.drawable.ic_networkacceleration_function
    @JvmField val ic_wechat_function = R.drawable.ic_wechat_function
    @JvmField val ic_qq_function = R.drawable.ic_qq_function
    @JvmField val ic__mobilacceleration_function = R.drawable.ic__mobilacceleration_function
    @JvmField val ic_slowoptimization_function = R.drawable.ic_slowoptimization_function
    @JvmField val ic_residue_function = R.drawable.ic_residue_function
    @JvmField val ic_camera_function = R.drawable.ic_camera_function
    @JvmField val ic_velocity_function = R.drawable.ic_velocity_function
}
