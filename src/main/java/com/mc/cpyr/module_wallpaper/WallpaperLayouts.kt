package com.mc.cpyr.module_wallpaper

/** Layouts of the wallpaper pages. */
object WallpaperLayouts {

    /** The main page: tabs over a pager of wallpaper grids. */
    @JvmField
    val wallpaper_fragment_main = R.layout.wallpaper_fragment_main

    /** The custom view of a tab. */
    @JvmField
    val magic_camera_tab_select = R.layout.magic_camera_tab_select
}
