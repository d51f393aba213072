package com.uikit.widget.ext

import android.content.Context
import app.router.launch.RouteLauncher
import app.router.launch.RouteRequest

/** Opens the app's pages by route. */
object PageRouter {

    /** Opens the page at [path], handing it [extras]. */
    @JvmStatic
    fun open(context: Context?, path: String, extras: String) {
        RouteLauncher.open(context, RouteRequest(path = path, extras = extras))
    }
}
