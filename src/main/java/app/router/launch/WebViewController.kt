/*
 * Sets up a WebView and publishes its loading result, load progress and pending URL as LiveData
 * for observers. configureWebView applies fixed settings, installs one of two inner WebViewClient
 * subclasses chosen by useUrlFilter, adds a download listener, and installs a chrome client. That
 * chrome client reports progress, runs a script each time progress reaches 100, and opens a system
 * file picker. setPendingUrl stores a URL in urlState, and restorePendingUrl later loads whatever
 * URL that state holds.
 */
package app.router.launch

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import app.ad.webview.impl.UrlOpener
import app.core.di.AppComponentHolder.baseAppComponent
import app.core.base.arch.common.state.UiState
import app.core.base.arch.common.state.UiState.StateProgress
import app.core.base.arch.common.state.UiState.StateValue
import app.core.base.arch.common.state.UiState.StateValueWithKey
import app.strings.build.text.StringBuilderDecoder
import app.strings.StringDecoder
import app.ui.util.ext.context.activity.findActivity
import java.util.Locale
import oOO00OOO.oOOooOoo.oOOooOoo.ooO0oOoO.o0Oo0O00_2
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import oOOOooo0.ooOoOO0.oo0oOOo0
import androidx.lifecycle.MutableLiveData

class WebViewController : oo0oOOo0() {
    /**
     * Starts as StateValue(true); PlainWebViewClient posts true after every page, adding a key
     * only when the page ended in error.
     */
    val loadingState = MutableLiveData<UiState<Boolean>>(StateValue(true))

    /**
     * Holds a keyed value with a null payload until the first progress callback replaces it.
     */
    val progressState = MutableLiveData<UiState<Int>>(StateValueWithKey(
        StringDecoder.decode(byteArrayOf(), 134),
        null
    ))

    /**
     * The payload stays null until setPendingUrl runs, so restorePendingUrl loads nothing before
     * then.
     */
    val urlState = MutableLiveData<UiState<String>>(StateValueWithKey(
        StringDecoder.decode(byteArrayOf(), 64),
        null
    ))
    /**
     * Set on every file chooser request, replacing any earlier callback.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    val fileChooserRequestCode = 0x9001
    /**
     * PlainWebViewClient checks lowercased URL schemes against this list; any scheme not listed
     * makes it override the load.
     */
    val allowedSchemes = listOf(*arrayOf<String>())

    fun restorePendingUrl(view: WebView) {
        // Resets hasError to 0 before reloading, but only on API 26 or later and only when the
        // installed client is a BaseWebViewClient.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (view.webViewClient as? BaseWebViewClient)?.hasError = 0
        }

        // getValue reads the current value directly, so a URL posted by setPendingUrl is not seen
        // here until the main thread has dispatched it.
        urlState.getValue()?.payload?.let {
            view.loadUrl(it)
        }
    }

    fun setPendingUrl(url: String) {
        // postValue can be called from any thread; the new value is applied later on the main
        // thread.
        urlState.postValue(StateValue(url))
    }

    fun configureWebView(view: WebView, pendingUrl: String?, callback: WebViewCallback?, useUrlFilter: Boolean) {
        val settings = view.settings
        view.settings.blockNetworkImage = false
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        view.webViewClient = if (useUrlFilter) FilteringWebViewClient(callback) else PlainWebViewClient(callback)

        view.setDownloadListener(DownloadHandler())

        view.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView, newProgress: Int) {
                // At 100 the state becomes a plain StateValue rather than StateProgress. Every
                // report of 100 runs the script, so one page can run it more than once.
                if (newProgress == 100) {
                    progressState.postValue(StateValue(100))
                    // Once the page is fully loaded, run the pending script, prefixing it when needed
                    var script = pendingUrl
                    if (!script.isNullOrEmpty()) {
                        if (!script.startsWith(oOOooOoo.oo00000O(byteArrayOf(), 8))) {
                            script = StringBuilderDecoder.appendDecoded(byteArrayOf(), 105, StringBuilder(), script)
                        }
                        // The script's result is passed to StringValueCallback, which is given
                        // this controller.
                        view.evaluateJavascript(script, StringValueCallback(this@WebViewController))
                    }
                } else {
                    progressState.postValue(StateProgress(newProgress))
                }

                super.onProgressChanged(webView, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView?, callback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                filePathCallback = callback

                // Requires the WebView's context to resolve to an Activity; otherwise the !!
                // operators throw a NullPointerException.
                val activity: Activity = webView!!.context!!.findActivity()!!
                val intent = Intent(StringDecoder.decode(byteArrayOf(), 161)).apply {
                    addCategory(StringDecoder.decode(byteArrayOf(), 98))
                    type = oOOooOoo.oo00000O(byteArrayOf(), 234)
                }

                // If no activity can take the chooser intent, only a toast is shown and the stored
                // callback is left as it is.
                try {
                    activity.startActivityForResult(
                        Intent.createChooser(intent, StringDecoder.decode(byteArrayOf(), 120)),
                        fileChooserRequestCode
                    )
                } catch (e: Exception) {
                    Toast.makeText(
                        baseAppComponent.appContext(),
                        StringDecoder.decode(byteArrayOf(), 216),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // Returning true tells WebView that the chooser is being handled, even when
                // launching it failed.
                return true
            }
        }
    }

    inner class PlainWebViewClient(callback: WebViewCallback?) : BaseWebViewClient(callback) {
        override fun onPageCompleted(view: WebView, url: String, isError: Boolean) {
            if (!isError) {
                loadingState.postValue(StateValue(true))
            } else {
                val payload = oOOooOoo.oo00000O(byteArrayOf(), 105)
                loadingState.postValue(StateValueWithKey(payload, true))
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: String?): Boolean {
            return if (view != null && request != null) {
                val uri = Uri.parse(request)
                val scheme = uri.scheme
                if (scheme != null) {
                    scheme.lowercase(Locale.getDefault()) !in allowedSchemes
                } else {
                    false
                }
            } else {
                true
            }
        }
    }

    inner class FilteringWebViewClient(callback: WebViewCallback?) : BaseWebViewClient(callback) {
        val httpChecker = HttpSchemeChecker()
        val urlFilter = UrlOpener(httpChecker)

        override fun shouldOverrideUrlLoading(view: WebView?, request: String?): Boolean {
            return if (view != null && request != null) {
                // The checker is kept across calls, so its flag is cleared first; otherwise a
                // match from an earlier URL would still count.
                httpChecker.matched = false

                val t = urlFilter.openUrl(request)

                // The base client handles the URL only when openUrl returns a nonzero value and
                // the checker recorded a match during this call. Every other case overrides the
                // load.
                if (t != 0 && httpChecker.matched) {
                    super.shouldOverrideUrlLoading(view, request)
                } else {
                    true
                }
            } else {
                true
            }
        }

        inner class HttpSchemeChecker : o0Oo0O00_2<Uri?> {
            var matched: Boolean = false

            /**
             * Each call overwrites matched, so the last Uri seen decides the result. A null Uri,
             * or a scheme equal to neither decoded string (compared without regard to case), sets
             * it to false.
             */
            override fun accept(t: Uri?) {
                matched = t?.let {
                    it.scheme.equals(StringDecoder.decode(byteArrayOf(), 101), ignoreCase = true) ||
                            it.scheme.equals(oOOooOoo.oo00000O(byteArrayOf(), 90), ignoreCase = true)
                } ?: false
            }
        }
    }
}
