/*
 * Callback that reports a show event labelled by the current sortType, then sets sortTypes to 512.
 */
package app.cart.ui

import app.report.api.ReportClient

class CleanupLimitLambda(private val fm: FileCleanTabFragment) : () -> Unit {
    override fun invoke() {
        ReportClient.reportShow(
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 132),
            when (fm.viewModel.sortType) {
                // Same label choice as the other cleanup callbacks: 2 and 4 are distinct,
                // everything else shares one label.
                2 -> oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 211)
                4 -> o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 35)
                else -> oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 142)
            }
        )
        // Set only after the report call has read sortType.
        fm.viewModel.sortTypes.value = 512
    }
}
