/*
 * Sends a show report whose page string depends on the tab fragment's sort type, then sets the
 * sortTypes live value to 8.
 */
package app.cart.ui

import app.report.api.ReportClient
import app.util.text.codec.cipher.StringCipher
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class ToolbarUpdateAction(val entryComponent: FileCleanTabFragment) : () -> Unit {
    override fun invoke() {
        val sortType = entryComponent.viewModel.sortType
        val event = oOOooOoo.oo00000O(byteArrayOf(), 162)
        val page = when (sortType) {
            // Sort types 2 and 4 each have their own page string, and any other value shares a
            // fallback.
            2 -> oOOooOoo.oo00000O(byteArrayOf(), 211)
            4 -> StringCipher.decode(byteArrayOf(), 35)
            else -> oOOooOoo.oo00000O(byteArrayOf(), 142)
        }
        ReportClient.reportShow(event, page)
        entryComponent.viewModel.sortTypes.setValue(8)
    }
}
