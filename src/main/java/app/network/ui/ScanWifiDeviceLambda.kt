/*
 * Scans devices on the current Wi-Fi through the repository's security check and publishes the
 * list as devices arrive. It then waits for ad loading to end, capped so the whole run lasts at
 * most CONN_AD_OUTTIME_FOR_CHECK, before reporting the result.
 */
package app.network.ui

import android.util.Log
import app.download.model.StringPair
import app.strings.StringDecoder
import app.strings.ByteStringDecoder

/** Method: invoke
 *  用于: 扫描当前Wi-Fi 下所有设备
 *  结果: 通过MutableLiveData反馈结果
 */
class ScanWifiDeviceLambda(
    private val viewModel: NetworkCheckViewModel,
    private val onResult: (Boolean) -> Unit
) {

    suspend operator fun invoke() {
        val ip = viewModel.connectInfo.value?.data?.ip
        // A missing IP, as for any non-Wi-Fi connection, reports false without scanning.
        if (ip.isNullOrEmpty()) {
            onResult.invoke(false)
            return
        }
        val start = System.currentTimeMillis()
        val devices = mutableListOf<StringPair>()
        val result = viewModel.repository.securityCheck.value.verify(ip
        ) {
            Log.i(
                ByteStringDecoder.decodeText(byteArrayOf(), 123),
                StringDecoder.decode(byteArrayOf(), 203) + it)
            devices.add(it)
            // Reposts the same growing list instance each time.
            viewModel.scanResults.postValue(devices)
        }
        val useTime = System.currentTimeMillis() - start
        // 扫描耗时不足时，继续等待广告加载结束
        if (useTime < NetworkCheckViewModel.CONN_AD_OUTTIME_FOR_CHECK) {
            viewModel.waitAdLoadEnd(NetworkCheckViewModel.CONN_AD_OUTTIME_FOR_CHECK - useTime)
        }
        onResult.invoke(result)
    }
}
