/*
 * Reports a show event whose page label comes from the view model's current sortType (2, 4 or any
 * other value), then sets sortTypes to 2.
 */
package app.cart.ui

import app.report.api.ReportClient
import app.strings.codec.bytes.alt.ByteStringDecoderAlt
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class ResetStateLambda(val owner: FileCleanTabFragment) : Function0<Unit> {
    override fun invoke() {
        val viewModel = FileCleanTabFragment.getViewModel(owner)
        val mode = viewModel.sortType
        val page = when (mode) {
            2 -> oOOooOoo.oo00000O(byteArrayOf(), 211)
            4 -> ByteStringDecoderAlt.decode(byteArrayOf(), 35)
            else -> oOOooOoo.oo00000O(byteArrayOf(), 142)
        }
        val action = oOOooOoo.oo00000O(byteArrayOf(), 225)
        ReportClient.reportShow(action, page)

        // sortType is read for the report before sortTypes is set, so the label reflects the state
        // before the reset.
        FileCleanTabFragment.getViewModel(owner).sortTypes.setValue(2)
    }
}
