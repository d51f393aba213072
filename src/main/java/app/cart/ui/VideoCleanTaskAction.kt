/*
 * Reports a click event, not a show event, on VideoCleanFragment's view model. The scene label is
 * chosen by sortType (2, 4 or default), and then sortTypes is set to 1.
 */
package app.cart.ui

import app.report.api.ReportClient
import app.util.text.codec.cipher.StringCipher
import com.vellafen.module.mediaClean.VideoCleanFragment
import lib.text.codec.impl.TextDecoder

class VideoCleanTaskAction(
    private val fragment: VideoCleanFragment
) : () -> Unit {

    override fun invoke() {
        val scene =
            when (fragment.viewModel.sortType) {
                2 -> TextDecoder.decodeText(byteArrayOf(), 211)
                4 -> StringCipher.decode(byteArrayOf(), 35)
                else -> TextDecoder.decodeText(byteArrayOf(), 142)
            }
        val page = StringCipher.decode(byteArrayOf(), 239)

        // The scene was read before the setValue below, so the report records the earlier
        // sortType.
        ReportClient.reportClick(page, scene)

        fragment.viewModel.sortTypes.setValue(1)
    }
}
