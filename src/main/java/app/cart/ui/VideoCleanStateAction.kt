/*
 * Reports a show event with a fixed page label and a scene label chosen by sortType (2, 4 or
 * default), then sets sortTypes to 1.
 */
package app.cart.ui

import app.report.api.ReportClient
import app.util.text.codec.cipher.StringCipher
import lib.text.codec.impl.TextDecoder

class VideoCleanStateAction(
    private val host: FileCleanTabFragment
) : () -> Unit {

    override fun invoke() {
        val scene =
            when (host.viewModel.sortType) {
                2 -> TextDecoder.decodeText(byteArrayOf(), 211)
                4 -> StringCipher.decode(byteArrayOf(), 35)
                else -> TextDecoder.decodeText(byteArrayOf(), 142)
            }
        val page = TextDecoder.decodeText(byteArrayOf(), 239)

        // Reporting comes first, so the scene label reflects the sortType from before the change
        // below.
        ReportClient.reportShow(page, scene)

        host.viewModel.sortTypes.setValue(1)
    }
}
