/*
 * Read-only orientation, screen width and height, and a retry count, which AppEnvironment
 * inherits.
 */
package app.ad.webview.api

interface CodeProvider {
    /**
     * 展示方向
     */
    val orientation: Int
    /**
     * 程序屏幕的宽度
     */
    val screenWidth: Int
    /**
     * 程序屏幕高度
     */
    val screenHeight: Int
    /**
     * 获取代码位的重试次数
     */
    val retryCount: Int
}
