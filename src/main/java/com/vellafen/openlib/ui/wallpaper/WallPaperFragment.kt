package com.vellafen.openlib.ui.wallpaper

/** The wallpaper detail page, under the name the set-wallpaper action (app/wallpaper/SetWallpaperAction) uses. */
typealias WallPaperFragment = com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
