/*
 * Requests the app config through AppConfigManager, then posts a decoded result string to the view
 * model's result LiveData.
 */
package app.console.props

import app.common.ext.postResult
import app.network.api.AppConfigManager
import app.util.text.codec.cipher.StringCipher.decodeString

class ThumbnailAdapter(private val viewModel: ConsoleFlagViewModel) {

    suspend fun run() {
        val controller = AppConfigManager.getInstance()
        controller.requestConfig(true)
        viewModel.resultLiveData.postResult(decodeString(byteArrayOf(), 99))
    }
}
