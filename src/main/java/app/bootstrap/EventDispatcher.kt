/*
 * Fans statistics events out to the registered JsCallback listeners, or logs them when none is
 * registered. Events with parameters go to each listener's dispatchEvent and bare names to its
 * dispatchMessage. Every other named method forwards to one of these two.
 */
package app.bootstrap

import android.util.Log
import app.ad.webview.impl.JsCallback
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 事件上报中心：各处把统计事件交给这里，由注册的上报器（如 EventTracker）转发；
 * 还没有上报器时写入 Logcat。
 */
object EventDispatcher {

    private val TAG = EventDispatcher::class.java.simpleName

    /**
     * A copy-on-write list means iteration sees a snapshot, so a listener added during a broadcast
     * doesn't disturb the loop.
     */
    private val listeners = CopyOnWriteArrayList<JsCallback>()

    /**
     * 注册上报器，重复注册同一个实例只保留一次
     */
    fun addListener(listener: JsCallback) {
        // Duplicates are judged by equals.
        listeners.addIfAbsent(listener)
    }

    /**
     * 上报带参数的事件
     */
    fun broadcastEvent(name: String, params: Map<String, String?>?) {
        // With no listener, the name and the parameters are only logged, as in "open {from=home}".
        if (listeners.isEmpty()) {
            Log.i(TAG, "$name $params")
            return
        }
        for (listener in listeners) {
            // Each listener gets its own mutable copy, so one listener's changes are not seen by
            // the next, and null params become an empty map.
            val copy = HashMap<String?, String?>()
            if (params != null) {
                copy.putAll(params)
            }
            listener.dispatchEvent(name, copy)
        }
    }

    fun dispatchEvent(name: String, params: Map<String, String?>?) = broadcastEvent(name, params)

    /**
     * 上报只有事件名的事件
     */
    fun onEvent(name: String) {
        if (listeners.isEmpty()) {
            Log.i(TAG, name)
            return
        }
        for (listener in listeners) {
            listener.dispatchMessage(name)
        }
    }

    /**
     * Each of these aliases behaves exactly like onEvent.
     */
    fun dispatch(name: String) = onEvent(name)

    fun dispatchEvent(name: String) = onEvent(name)

    fun dispatchMessage(name: String) = onEvent(name)

    fun dispatchPlayOnce(name: String) = onEvent(name)

    fun broadcastMessage(name: String) = onEvent(name)

    fun broadcastadStatus(name: String) = onEvent(name)

    fun sendMessage(name: String) = onEvent(name)

    fun send(name: String) = onEvent(name)

    fun sendEvent(name: String) = onEvent(name)

    fun postEvent(name: String) = onEvent(name)

    fun notify(name: String) = onEvent(name)

    fun log(name: String) = onEvent(name)

    fun logEvent(name: String) = onEvent(name)

    fun track(name: String) = onEvent(name)

    fun trackEvent(name: String) = onEvent(name)

    fun bugly(name: String) = onEvent(name)
}
