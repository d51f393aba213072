/*
 * Logs a decoded prefix plus the owner's urlState whenever a value arrives, ignoring the value
 * itself.
 */
package app.router.launch

import android.webkit.ValueCallback
import app.logging.FileLogger
import common.text.TextResources

class StringValueCallback(
    val owner: WebViewController
) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        FileLogger.log(TextResources.decode(byteArrayOf(), 63) + owner.urlState)
    }
}
