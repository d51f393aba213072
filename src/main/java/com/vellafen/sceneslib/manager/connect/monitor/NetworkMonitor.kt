/*
 * Publishes the device's current Wi-Fi connection as LiveData. While the LiveData has observers,
 * it registers a connectivity callback and recomputes the connection each time a network appears
 * or is lost, and it unregisters the callback when its last observer leaves. Each recomputation
 * goes through currentInfo, which first checks that the active network is Wi-Fi and then reads the
 * Wi-Fi manager's connection details. getInstance lazily builds one shared monitor on the
 * application context.
 */
package com.vellafen.sceneslib.manager.connect.monitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.net.wifi.WifiManager
import androidx.lifecycle.LiveData
import app.context.AppContextUtils
import com.vellafen.sceneslib.manager.network.ConnectInfo

/**
 * Watches the device's network: [connectInfoData] holds the [ConnectInfo] of the current
 * connection (an empty one when not connected) while it has active observers.
 */
class NetworkMonitor private constructor(private val context: Context) {

    val connectInfoData: LiveData<ConnectInfo> = object : LiveData<ConnectInfo>() {
        private val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Network callbacks do not arrive on the main thread, so the new value is posted
                // rather than set.
                postValue(currentInfo())
            }

            override fun onLost(network: Network) {
                postValue(currentInfo())
            }
        }

        override fun onActive() {
            // onActive runs on the main thread, so the value is set synchronously and a new
            // observer gets the current state before any callback fires.
            value = currentInfo()
            try {
                val cm = connectivity()
                // The default-network callback needs API 24; older devices instead listen to a
                // request that matches any network.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cm?.registerDefaultNetworkCallback(callback)
                } else {
                    cm?.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onInactive() {
            try {
                // Unregistering a callback that was never registered throws, and the catch absorbs
                // that case.
                connectivity()?.unregisterNetworkCallback(callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun connectivity(): ConnectivityManager? =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    /** The connection now: the Wi-Fi network's details when on Wi-Fi, an empty info otherwise. */
    @Suppress("DEPRECATION")
    fun currentInfo(): ConnectInfo {
        val cm = connectivity() ?: return ConnectInfo()
        // activeNetwork and per-network capabilities exist only from API 23; older devices use the
        // deprecated NetworkInfo type check.
        val onWifi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val caps = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
            caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        } else {
            cm.activeNetworkInfo?.let { it.isConnected && it.type == ConnectivityManager.TYPE_WIFI } == true
        }
        if (!onWifi) return ConnectInfo()
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        val info = wifi?.connectionInfo ?: return ConnectInfo()
        // The SSID is reported inside double quotes, so "\"Home\"" becomes Home.
        val ssid = info.ssid?.trim('"').orEmpty()
        // The address int holds its lowest byte as the first octet, so 0x0100A8C0 formats as
        // 192.168.0.1.
        val ip = info.ipAddress
        // The signal is bucketed into 5 levels (0 to 4). networkType comes from the SSID, so an
        // empty SSID yields NOT_CONNECTED even on Wi-Fi.
        return ConnectInfo(
            connectedSsid = ssid,
            signalLevel = WifiManager.calculateSignalLevel(info.rssi, 5),
            linkSpeed = info.linkSpeed.toString(),
            ipAddress = "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip shr 24 and 0xff}",
            bssid = info.bssid.orEmpty()
        )
    }

    companion object {
        @Volatile
        private var instance: NetworkMonitor? = null

        @JvmStatic
        fun getInstance(): NetworkMonitor =
            instance ?: synchronized(this) {
                // The second check inside the lock stops two threads from each building a monitor;
                // @Volatile makes the published instance visible to other threads.
                instance ?: NetworkMonitor(AppContextUtils.getAppContext()).also { instance = it }
            }
    }
}
