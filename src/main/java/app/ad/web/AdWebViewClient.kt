/*
 * Maps WebView callbacks onto AdWebViewModel state: a page start sets loading and loaded true, a
 * page finish clears loading and publishes the title, and a main-frame error sets loaded false.
 * URLs with either of two allowed prefixes stay in the WebView and update currentUrl, while any
 * other URL goes to an external app.
 */
package app.ad.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.logging.core.Logger
import app.ads.fragment.DefaultTag
import app.storage.AppContext
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

class AdWebViewClient(val viewModel: AdWebViewModel) : WebViewClient() {
    
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Logger.info(DefaultTag, TextResources.decode(byteArrayOf(), 129), TextResources.decode(byteArrayOf(), 110))
        // loadedState is left as it is here, so a main-frame error that arrived after
        // onPageStarted still shows once the page finishes.
        viewModel.loadingState.setValue(false)
        if (view != null) {
            viewModel.titleState.setValue(view.title)
        }
    }
    
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Logger.info(DefaultTag, TextResources.decode(byteArrayOf(), 191), StringCipher.decode(byteArrayOf(), 227))
        viewModel.loadingState.setValue(true)
        viewModel.loadedState.setValue(true)
    }
    
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // The errorCode and description getters of WebResourceError exist only from API 23, so the
        // log line is gated on that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Logger.info(DefaultTag, TextResources.decode(byteArrayOf(), 83), "${StringCipher.decode(byteArrayOf(), 58)}${error?.errorCode} ${error?.description}")
        }
        request?.run {
            // Failures of subresources such as images or scripts are ignored; only the page itself
            // marks the load as failed.
            if (isForMainFrame) {
                viewModel.loadedState.setValue(false)
            }
        }
    }
    
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        Logger.info(DefaultTag, StringCipher.decode(byteArrayOf(), 176), TextResources.decode(byteArrayOf(), 112) + url)
        if (view != null && url != null) {
            if (url.startsWith(TextResources.decode(byteArrayOf(), 69)) || url.startsWith(TextResources.decode(byteArrayOf(), 120))) {
                viewModel.currentUrl = url
                return super.shouldOverrideUrlLoading(view, url)
            }
            // Any other scheme is handed to an external app
            try {
                // The intent is built from a decoded action and the parsed URL;
                // FLAG_ACTIVITY_NEW_TASK lets the start work from AppContext.context, which need
                // not be an Activity.
                val intent = Intent(StringCipher.decode(byteArrayOf(), 223), Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                AppContext.context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Returning true stops the WebView from loading the URL itself, even when no app could
            // take the intent and the exception was only printed.
            return true
        }
        
        return super.shouldOverrideUrlLoading(view, url)
    }
}
