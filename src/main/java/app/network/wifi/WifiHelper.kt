package app.network.wifi

import android.content.Context
import android.net.wifi.WifiManager
import app.context.AppContextUtils

/** Holds the system's Wi-Fi service for the Wi-Fi data sources. */
class WifiHelper private constructor() {

    /** The Wi-Fi service; null where the device has none. */
    val wifiManager: WifiManager?
        get() = AppContextUtils.getAppContext().applicationContext
            .getSystemService(Context.WIFI_SERVICE) as? WifiManager

    companion object {
        @JvmStatic
        val instance: WifiHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WifiHelper() }
    }
}
