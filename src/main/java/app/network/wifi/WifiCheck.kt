package app.network.wifi

import android.content.Context
import android.net.wifi.WifiManager
import app.context.AppContextUtils
import com.vellafen.sceneslib.manager.network.ConnectInfo

/**
 * The Wi-Fi step of the safety check: passes when the device is on a Wi-Fi network whose last scan
 * entry shows encryption (WEP, WPA, WPA2/3, EAP). Fails when there is no Wi-Fi, or it is open.
 */
@Suppress("FunctionName")
fun WifiCheck(info: ConnectInfo?): Boolean {
    if (info == null || info.networkType != ConnectInfo.NetworkType.WIFI) return false
    val manager = AppContextUtils.getAppContext().applicationContext
        .getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return false
    val results = try {
        manager.scanResults
    } catch (e: SecurityException) {
        null
    } ?: return false
    val entry = results.firstOrNull { it.BSSID == info.bssid }
        ?: results.firstOrNull { it.SSID == info.connectedSsid }
        ?: return false
    val capabilities = entry.capabilities.orEmpty()
    return listOf("WEP", "WPA", "SAE", "EAP").any { capabilities.contains(it) }
}
