package app.scenes.wifi

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.context.AppContextUtils
import com.vellafen.sceneslib.manager.network.ConnectInfo

/**
 * Holds the network the device is connected to, as the system's Wi-Fi service reports it, for the
 * Wi-Fi scenes (safety check, device scan, speed test).
 */
class SceneManagerHolder private constructor() {

    private val info = MutableLiveData<ConnectInfo>()

    /** The connected network; read once when the holder is made, then on [currentWifi] and [reset]. */
    val connectInfo: LiveData<ConnectInfo> get() = info

    val currentInfo: LiveData<ConnectInfo> get() = info

    val wifiInfo: LiveData<ConnectInfo> get() = info

    init {
        refresh()
    }

    /** Reads the connected network again and gives it back. */
    fun currentWifi(): ConnectInfo = refresh()

    /** Drops what was held and reads the connected network again. */
    fun reset() {
        refresh()
    }

    private fun refresh(): ConnectInfo {
        val current = readConnectInfo()
        if (Looper.myLooper() == Looper.getMainLooper()) info.value = current else info.postValue(current)
        return current
    }

    @Suppress("DEPRECATION")
    private fun readConnectInfo(): ConnectInfo {
        val manager = AppContextUtils.getAppContext().applicationContext
            .getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return ConnectInfo()
        val wifi = try {
            manager.connectionInfo
        } catch (e: SecurityException) {
            null
        } ?: return ConnectInfo()
        val ssid = wifi.ssid?.removeSurrounding("\"").orEmpty()
        if (wifi.networkId == -1 || ssid.isEmpty() || ssid == WifiManager.UNKNOWN_SSID) return ConnectInfo()
        return ConnectInfo(
            connectedSsid = ssid,
            signalLevel = WifiManager.calculateSignalLevel(wifi.rssi, 5),
            linkSpeed = "${wifi.linkSpeed}${android.net.wifi.WifiInfo.LINK_SPEED_UNITS}",
            ipAddress = ipText(wifi.ipAddress),
            bssid = wifi.bssid.orEmpty()
        )
    }

    /** The dotted text of an IPv4 address that the Wi-Fi service gives as a little-endian int. */
    private fun ipText(address: Int): String =
        if (address == 0) "" else listOf(0, 8, 16, 24).joinToString(".") { ((address shr it) and 0xFF).toString() }

    companion object {
        private val holder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SceneManagerHolder() }

        @JvmStatic
        fun getInstance(): SceneManagerHolder = holder
    }
}
