package app.proxy

import android.content.Context
import android.net.ConnectivityManager
import app.core.di.AppComponentHolder

/** Network state of the device. */
object NetworkUtil {
    /** True when the active network is connected. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkUp(): Boolean {
        val cm = AppComponentHolder.baseAppComponent.context()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return cm.activeNetworkInfo?.isConnected == true
    }
}
