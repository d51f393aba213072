package com.core.base.common.util.network

import android.content.Context
import android.net.ConnectivityManager

/** Tells whether the device has a usable network connection. */
object NetworkUtils {

    /** True when the active network is connected (or connecting). */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val info = manager.activeNetworkInfo ?: return false
        return info.isConnectedOrConnecting
    }
}
