/*
 * Builds a popup from the wallpaper image-info layout. It closes when the user touches outside it,
 * it takes focus, and a WallpaperInfoTouchListener given this popup intercepts its touch events.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import app.common.modules.wallpaper.R
import wallpaper.view.listeners.WallpaperInfoTouchListener

class WallpaperInfoPopupWindow(val context: Context) : PopupWindow(context) {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.wallpaper_popup_window_img_info, null)
        contentView = view
        // A background drawable is set together with isOutsideTouchable so that touches outside
        // the popup can dismiss it.
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true

        // The interceptor is given this popup, so its touch handling can act on the window.
        val touchInterceptor = WallpaperInfoTouchListener(this)
        setTouchInterceptor(touchInterceptor)
    }

}
