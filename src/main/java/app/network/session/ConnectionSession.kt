/*
 * Keeps one lazily created session that finishes a pending wait once the user is ready.
 * updateViewModelRefreshState checks that user info and the current auth both exist, unless
 * isStarting skips the check. On success it stores the current time in MMKV, sends true to
 * resultCallback once and cancels pendingJob. Callers assign pendingJob and resultCallback before
 * the update arrives, and both are cleared after a success. delayedLogout works on its own: it
 * picks a delay from connectivity and from a stored long.
 */
package app.network.session

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.client.base.account.user.UserManager
import app.media.model2.ValueConsumer
import app.crashreport.LogHelper
import app.settings.store.PrefsStore
import com.feature.account.data.auth.store.AuthStore
import app.core.di.AppComponentHolder
import app.strings.StringDecoder
import app.cipher.flags.text.BuilderTextDecoder
import app.util.CoroutineUtils
import kotlinx.coroutines.Job
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

/**
 * 连接会话单例
 */
class ConnectionSession private constructor() {
    // 等待中的任务，完成时取消
    @JvmField
    var pendingJob: Job? = null

    // 完成时以 true 回调一次
    @JvmField
    var resultCallback: ValueConsumer<Boolean>? = null

    companion object {
        /**
         * The instance is built through CoroutineUtils.lazyOf on the first getInstance call, so
         * every caller shares the same pendingJob and resultCallback.
         */
        private val sharedInstance: ConnectionSession by CoroutineUtils.lazyOf {
            ConnectionSession()
        }

        init {
            // 预先初始化字符串解码器
            StringDecoder.decode(byteArrayOf(), 0)
        }

        /**
         * 获取单例实例
         */
        fun getInstance(): ConnectionSession = sharedInstance
    }

    /**
     * 校验状态后记录当前时间，通知回调并取消等待中的任务
     * @param isStarting 为 true 时跳过状态校验
     * @return 校验未通过时返回 false
     */
    fun updateViewModelRefreshState(result: String?, isStarting: Boolean = false): Boolean {
        val tag = StringDecoder.decode(byteArrayOf(), 222)
        val builder = StringBuilder()
        BuilderTextDecoder.appendDecoded(byteArrayOf(), 35, builder, result)
        LogHelper.logDebug(
            tag,
            builder.append(oOOooOoo.oo00000O(byteArrayOf(), 247)).append(isStarting).toString()
        )
        // User info is checked first, so a missing user returns false without looking at the auth
        // store.
        if (!isStarting) {
            val ready: Boolean
            if (UserManager.getInstance().userInfo.value == null) {
                LogHelper.logDebug(
                    StringDecoder.decode(byteArrayOf(), 155),
                    StringDecoder.decode(byteArrayOf(), 97)
                )
                ready = false
            } else if (AuthStore.getInstance().currentAuth() != null) {
                ready = true
            } else {
                LogHelper.logDebug(
                    oOOooOoo.oo00000O(byteArrayOf(), 60),
                    oOOooOoo.oo00000O(byteArrayOf(), 252)
                )
                ready = false
            }
            // On failure nothing is changed, so the callback and job stay in place for a later
            // successful call.
            if (!ready) {
                return false
            }
        }
        LogHelper.logDebug(
            oOOooOoo.oo00000O(byteArrayOf(), 144),
            StringDecoder.decode(byteArrayOf(), 183)
        )
        val prefsStore = PrefsStore.getInstance()
        val currentTimeMillis = System.currentTimeMillis()
        // The timestamp is written before the callback runs and on every success, even when no
        // callback is set.
        prefsStore.mmkv.encode(StringDecoder.decode(byteArrayOf(), 7), currentTimeMillis)
        resultCallback?.accept(true)
        // Clearing makes the notification one-shot, so a second success returns true but notifies
        // nobody.
        resultCallback = null
        pendingJob?.cancel()
        pendingJob = null
        return true
    }

    /**
     * 根据网络状态返回延迟时长（毫秒）：无网络时为 0，
     * 否则已存储的值小于 1000 时为 10000，其余为 3000
     */
    fun delayedLogout(): Long {
        val context = AppComponentHolder.baseAppComponent.context()
        // Any exception in the lookup leaves this false, and the method then returns 0.
        var hasNetwork = false
        try {
            val connectivityManager =
                context.getSystemService("connectivity") as ConnectivityManager
            // On API 29 and above, only cellular, Wi-Fi or Ethernet transport on the active
            // network counts. Older versions rely on activeNetworkInfo.isConnected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                ) {
                    hasNetwork = true
                }
            } else {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    hasNetwork = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (!hasNetwork) {
            return 0L
        }
        // A missing key decodes as 0, which gives 10000. For example, a stored 999 gives 10000 and
        // a stored 1000 gives 3000.
        val storedValue = PrefsStore.getInstance().mmkv.decodeLong(
            oOOooOoo.oo00000O(
                byteArrayOf(),
                74
            ),
            0L
        )
        return if (storedValue < 1000L) {
            10000L
        } else {
            3000L
        }
    }
}
