/*
 * Reports a show event whose status text depends on the view model's sort type, then sets
 * sortTypes to 128.
 */
package app.cart.ui

import app.report.api.ReportClient
import app.strings.StringDecoder
import common.codec.text.bytes.ByteArrayOperationsKt
import kotlin.jvm.internal.Lambda

class StatusMessageAction(val host: FileCleanTabFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val mode = FileCleanTabFragment.getViewModel(host).sortType
        val message = ByteArrayOperationsKt.decodeText(byteArrayOf(), 132)
        // Sort types 2 and 4 each get their own status text, and every other value shares a third.
        val status = if (mode != 2) {
            if (mode != 4) ByteArrayOperationsKt.decodeText(byteArrayOf(), 142) else StringDecoder.ByteStringDecoderAlt(byteArrayOf(), 35)
        } else ByteArrayOperationsKt.decodeText(byteArrayOf(), 211)
        ReportClient.reportShow(message, status)
        FileCleanTabFragment.getViewModel(host).sortTypes.setValue(128)
    }
}
