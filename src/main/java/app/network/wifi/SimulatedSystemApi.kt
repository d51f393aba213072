package app.network.wifi

import android.net.wifi.ScanResult

/** The system calls behind the Wi-Fi list. */
object SimulatedSystemApi {

    /**
     * Asks the Wi-Fi service for a new scan and gives back the networks it last found; null when
     * there is no Wi-Fi service or the app may not read the scan.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun startScanAndGetResults(): List<ScanResult>? {
        val manager = WifiHelper.instance.wifiManager ?: return null
        return try {
            manager.startScan()
            manager.scanResults
        } catch (e: SecurityException) {
            null
        }
    }
}
