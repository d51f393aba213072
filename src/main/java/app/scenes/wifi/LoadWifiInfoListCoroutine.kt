package app.scenes.wifi

import app.security.api.ConnectionSource

// Loads the Wi-Fi list for NetworkData and publishes it when one is returned
class LoadWifiInfoListCoroutine(private val owner: NetworkData) {

    suspend fun loadWifiInfoList() {
        owner.apply {
            val result: ConnectionSource = connectionSource.value

            val scans = result.loadEntries()

            scans?.apply {
                wifiListHolder.update(scans)
            }
        }
    }
}
