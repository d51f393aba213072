package app.lib.core.android.util.net

import android.content.Context
import com.core.base.common.util.network.NetworkUtils

/** True when the device has a usable network connection. */
fun Context.isNetworkAvailable(): Boolean = NetworkUtils.isNetworkAvailable(this)
