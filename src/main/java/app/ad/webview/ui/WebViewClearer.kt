/*
 * When run, removes all child views of the WebView; post it to the UI thread, where WebView calls
 * belong.
 */
package app.ad.webview.ui

import android.webkit.WebView

/**
 * 清理WebView
 */
class WebViewClearer(val webView: WebView) : Runnable {
    override fun run() {
        with(webView) {
            removeAllViews()
        }
    }
}
