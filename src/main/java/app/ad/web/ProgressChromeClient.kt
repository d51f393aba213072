/*
 * Forwards WebView load progress, reported from 0 to 100, into AdWebViewModel.progressState on
 * each change.
 */
package app.ad.web

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient(val viewModel: AdWebViewModel) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        viewModel.progressState.setValue(newProgress)
    }
}
