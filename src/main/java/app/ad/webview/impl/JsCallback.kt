/*
 * Two ways native code pushes data to page JavaScript: named events with parameters, and bridge
 * callback messages.
 */
package app.ad.webview.impl

interface JsCallback {
    /**
     * 发送事件给js
     */
    fun dispatchEvent(name: String?, params: MutableMap<String?, String?>?)

    /**
     * 调用jsbridge回调方法
     */
    fun dispatchMessage(message: String?)
}
