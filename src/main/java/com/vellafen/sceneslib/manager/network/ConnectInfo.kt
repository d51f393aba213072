package com.vellafen.sceneslib.manager.network

/** The network the device is connected to. */
data class ConnectInfo(
    val connectedSsid: String = "",
    val signalLevel: Int = 0,
    val linkSpeed: String = "",
    val ipAddress: String = "",
    val bssid: String = "",
    val networkType: NetworkType = if (connectedSsid.isEmpty()) NetworkType.NOT_CONNECTED else NetworkType.WIFI,
) {
    enum class NetworkType {
        NOT_CONNECTED,
        WIFI,
    }

    /** The name (SSID) of the connected network. */
    val name: String
        get() = connectedSsid

    val ip: String
        get() = ipAddress
}
