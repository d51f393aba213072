/*
 * Reports events through TJManager. Each call takes the device info map from DeviceInfoCache as
 * the base parameters and passes it with the application Context.
 */
package app.sdk.tracking

import android.content.Context
import app.device.info.DeviceInfoCache
import app.ad.webview.impl.JsCallback
import app.core.di.AppComponentHolder
import com.vimedia.tj.TJManager
import common.text.TextResources

/**
 * 事件上报：以设备基础参数为底，通过 TJManager 上报事件。
 */
class EventTracker : JsCallback {

    /**
     * Resolved from AppComponentHolder on the first dispatch, so that component must be ready
     * before the first event.
     */
    private val contextLazy: Lazy<Context> =
        lazy { AppComponentHolder.baseAppComponent.getApplication() }

    private val context: Context
        get() = contextLazy.value

    /**
     * 上报事件：在基础参数上合并业务参数后交给 TJManager。
     */
    override fun dispatchEvent(eventName: String?, params: MutableMap<String?, String?>?) {
        val eventParams = DeviceInfoCache.getDeviceInfo(false)
        if (!params.isNullOrEmpty()) {
            // Caller parameters overwrite base entries that have the same key, and null or empty
            // params send the base map alone.
            eventParams.putAll(params as Map<String, String>)
        }
        TJManager.getInstance().event(context, eventName, eventParams)
    }

    /**
     * 上报只带基础参数、不带业务参数的事件。
     */
    override fun dispatchMessage(message: String?) {
        val eventParams = DeviceInfoCache.getDeviceInfo(false)
        TJManager.getInstance().event(context, message, eventParams)
    }

    companion object {
        init {
            TextResources.decode(byteArrayOf(), 61)
        }
    }
}
