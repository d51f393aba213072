/*
 * Supplies Wi-Fi scan entries and current connection details through the ConnectionSource
 * interface. loadEntries fetches scan results from SimulatedSystemApi on the IO dispatcher. It
 * orders them strongest signal first, drops blank and repeated SSIDs, and maps the rest to
 * WifiInfo2 entries marked unconnected and unsecured. loadConnectInfo builds a ConnectInfo from
 * fixed local values on the IO dispatcher. Both methods first require WifiHelper.instance to be
 * non-null, so they throw before logging or doing any work when it is missing.
 */
package app.network.wifi

import android.net.wifi.ScanResult
import app.device.util.Logger
import app.scenes.wifi.WifiInfo2
import app.security.api.ConnectionSource
import app.util.text.codec.cipher.StringCipher
import com.vellafen.sceneslib.manager.network.ConnectInfo
import common.text.TextResources
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 数据源实现类。
 * 使用协程异步扫描 Wi-Fi 列表并处理重复SSID，同时获取当前连接信息。
 */
class NetworkDataImpl : ConnectionSource {

    /**
     * A null scan result and a non-null empty one both end in an empty list.
     */
    override suspend fun loadEntries(): List<WifiInfo2> {
        Objects.requireNonNull(WifiHelper.instance)
        Logger.logInfo(StringCipher.decode(byteArrayOf(), 21), TextResources.decode(byteArrayOf(), 104))
        val scanResults: List<ScanResult>? = withContext(Dispatchers.IO) {
            // 使用 SimulatedSystemApi 获取扫描结果
            SimulatedSystemApi.startScanAndGetResults()
        }

        // 将原始的 ScanResult 转换为业务使用的 WifiInfo2，并处理重复和去重
        scanResults?.let { results ->
            val wifiInfoList = mutableListOf<WifiInfo2>()
            // Because sorting runs before filtering, each SSID keeps only its strongest entry; for
            // example, readings of -40 and -70 for one SSID keep the -40 entry.
            val seenSsids = mutableSetOf<String>()

            // 按信号强度降序排序，过滤空SSID及已出现过的SSID
            results.sortedByDescending { it.level }
                .filter {
                    val keep = it.SSID != null && it.SSID.isNotEmpty() && !seenSsids.contains(it.SSID)
                    // The SSID is recorded whether or not it is kept, so later entries with the
                    // same name are always rejected.
                    seenSsids.add(it.SSID)
                    keep
                }
                .also { filteredResults ->
                    filteredResults.forEach { result ->
                        wifiInfoList.add(
                            WifiInfo2(
                                result.SSID,
                                result.BSSID,
                                result.level,
                                connected = false,
                                secured = false,
                                capabilities = result.capabilities
                            )
                        )
                    }
                }

            return wifiInfoList
        }
        return emptyList()
    }

    /**
     * Every field comes from constant locals, not from the helper or any system query, so the
     * result does not depend on the device state.
     */
    override suspend fun loadConnectInfo(): ConnectInfo {
        Objects.requireNonNull(WifiHelper.instance)
        Logger.logInfo(StringCipher.decode(byteArrayOf(), 208), TextResources.decode(byteArrayOf(), 181))
        val ssid: String = ""
        val signalLevel: Int = 0
        val linkSpeed: String = ""
        val ipAddress: String = ""
        val bssid: String = ""
        return withContext(Dispatchers.IO) {
            ConnectInfo(
                connectedSsid = ssid,
                signalLevel = signalLevel,
                linkSpeed = linkSpeed,
                ipAddress = ipAddress,
                bssid = bssid
            )
        }
    }
}
