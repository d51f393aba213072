/*
 * Suspending contract for loading connection info and a list of WifiInfo2 entries.
 */
package app.security.api

import app.scenes.wifi.WifiInfo2
import com.vellafen.sceneslib.manager.network.ConnectInfo

interface ConnectionSource {
    suspend fun loadConnectInfo(): ConnectInfo
    suspend fun loadEntries(): List<WifiInfo2>
}
