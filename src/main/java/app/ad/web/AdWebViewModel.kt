/*
 * Holds the state an ad WebView screen observes: the clients write the title, loading, progress
 * and loaded values and the last in-WebView URL, and loadUrl passes a URL straight to the given
 * WebView.
 */
package app.ad.web

import android.webkit.WebView
import app.ui.base.ApiViewModel
import shared.state.StateValue
import common.text.TextResources

class AdWebViewModel : ApiViewModel() {
    
    val titleState = StateValue<String>()
    
    val loadingState = StateValue<Boolean>()
    
    val progressState = StateValue<Int>()
    
    val loadedState = StateValue<Boolean>()
    
    var currentUrl: String? = null
    
    companion object {
        const val DEFAULT_FLAG = 0x00000000

        init {
            TextResources.decode(byteArrayOf(), 175)
        }
    }
    
    fun loadUrl(webView: WebView, url: String) {
        webView.loadUrl(url)
    }
}
