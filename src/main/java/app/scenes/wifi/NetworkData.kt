package app.scenes.wifi

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.network.wifi.NetworkDataImpl
import app.security.api.ConnectionSource

/**
 * The Wi-Fi networks around, for the Wi-Fi pages: read from the system's scan
 * ([connectionSource]) by [loadWifiInfoList] and held in [wifiListHolder].
 */
class NetworkData : ViewModel() {

    val connectionSource: Lazy<ConnectionSource> = lazy { NetworkDataImpl() }

    val wifiListHolder = ListHolder()

    suspend fun loadWifiInfoList() = LoadWifiInfoListCoroutine(this).loadWifiInfoList()

    /** The last list of networks read. */
    class ListHolder : LiveData<List<WifiInfo2>>() {
        fun update(list: List<WifiInfo2>) {
            postValue(list)
        }
    }
}
