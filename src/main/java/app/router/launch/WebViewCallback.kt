package app.router.launch

import android.content.Context
import android.webkit.WebView
import oOOOooo0.ooOoOO0.ooOoOO0_2

interface WebViewCallback {
    fun setupWebView(context: Context, log: ooOoOO0_2, webView: WebView)

    /**
     * 数据加载结束
     */
    fun onPageReady(view: WebView, url: String?)
}
