/*
 * Keeps network-check state: a connection snapshot fixed at construction, device lists posted by
 * the scanner, and an ad-load flag that is set from outside and polled by waitAdLoadEnd.
 */
package app.network.ui

import androidx.lifecycle.MutableLiveData
import app.download.model.StringPair
import app.media.model2.ApiResponse
import app.scenes.wifi.SceneManagerHolder
import app.security.NetworkCheckRepository
import app.strings.StringDecoder
import app.ui.mvvm.BaseViewModel
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import app.strings.ByteStringDecoder

/**
 * Description: Network check ViewModel -- 网络检测视图模型
 **/
class NetworkCheckViewModel(val repository: NetworkCheckRepository) : BaseViewModel(){

    companion object{
        init {
            ByteStringDecoder.decodeText(byteArrayOf(), 60)
        }

        //广告加载的时间,（一直等待的推荐最长时间）
        const val CONN_AD_OUTTIME_FOR_CHECK = 8000L
    }

    val scanResults = MutableLiveData<List<StringPair>>()

    /**
     * Only read here, by the waitAdLoadEnd polling loop; other code must set it to true.
     */
    var adLoadEnd = false

    val connectInfo = MutableLiveData<ApiResponse<ConnectInfo>>()

    init {
        // Read once, so later connection changes do not update connectInfo.
        val connect = SceneManagerHolder.getInstance().connectInfo.value
        // Wi-Fi gives code 0 with the connection as data; another network type or no connection
        // gives code 1 with no data, leaving scanners without an IP.
        connectInfo.value =
            if (connect != null){
                if(connect.networkType == ConnectInfo.NetworkType.WIFI){
                    ApiResponse<ConnectInfo>(0, ByteStringDecoder.decodeText(byteArrayOf(), 228), connect)
                }else{
                    ApiResponse<ConnectInfo>(1, ByteStringDecoder.decodeText(byteArrayOf(), 80))
                }


            }else{
                ApiResponse<ConnectInfo>(1, StringDecoder.decode(byteArrayOf(), 64))
            }
    }

    // Helper: 延时wait时间（毫秒）。每次循环前会检查 adLoadEnd 是否已设置为 true，
    // 一旦设置则提前退出。返回 true 表示在超时前 adLoadEnd 被设置为 true，false 表示超时
    suspend fun waitAdLoadEnd(millis: Long): Boolean = withTimeoutOrNull(millis) {
        // Polls every 100 ms; on timeout withTimeoutOrNull yields null, which the elvis turns into
        // false.
        while (!adLoadEnd) {
            delay(100)
        }
        true
    } ?: false

}
