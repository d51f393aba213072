package app.scenes.lib

import app.scenes.lib.R

/** The layout of the memory desktop widget, under the scenes library's R. */
object LayoutIds {
    @JvmField val scenes_widget_speed = R.layout.scenes_widget_speed
}

/** The views of the memory desktop widget, under the scenes library's R. */
object IdRes {
    @JvmField val rootView = R.id.rootView
    @JvmField val percent = R.id.percent
    @JvmField val percent_icon = R.id.percent_icon
}

/** The ring drawables of the memory desktop widget (one per ten-percent step), under the scenes library's R. */
object SceneResources {
    @JvmField val scenes_cir_1 = R.drawable.scenes_cir_1
    @JvmField val scenes_cir_2 = R.drawable.scenes_cir_2
    @JvmField val scenes_cir_3 = R.drawable.scenes_cir_3
    @JvmField val scenes_cir_4 = R.drawable.scenes_cir_4
    @JvmField val scenes_cir_5 = R.drawable.scenes_cir_5
    @JvmField val scenes_cir_6 = R.drawable.scenes_cir_6
    @JvmField val scenes_cir_7 = R.drawable.scenes_cir_7
    @JvmField val scenes_cir_8 = R.drawable.scenes_cir_8
    @JvmField val scenes_cir_9 = R.drawable.scenes_cir_9
    @JvmField val scenes_cir_10 = R.drawable.scenes_cir_10
    @JvmField val scenes_cir_11 = R.drawable.scenes_cir_11
    @JvmField val scenes_cir_12 = R.drawable.scenes_cir_12
}
