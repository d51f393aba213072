/*
 * Lets the host configure a WebView with its lifecycle owner and hear when a page has finished
 * loading.
 */
package app.router.launch

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

interface WebViewCallback {
    fun setupWebView(context: Context, log: LifecycleOwner, webView: WebView)

    /**
     * 数据加载结束
     */
    fun onPageReady(view: WebView, url: String?)
}
