/*
 * A single callback that signals an action has finished, with no result value.
 */
package app.ad.webview.impl

/**
 * 功能描述:事件回调
 */
interface ActionCallback {

    fun onComplete()
}
