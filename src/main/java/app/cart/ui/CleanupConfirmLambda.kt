/*
 * Callback that reports a click event with a label picked from the view model's sortType, then
 * sets sortTypes to 4.
 */
package app.cart.ui

import app.report.api.ReportClient
import com.vellafen.module.mediaClean.VideoCleanFragment

class CleanupConfirmLambda(private val cvm: VideoCleanFragment) : () -> Unit {
    override fun invoke() {
        ReportClient.reportClick(
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 43),
            when (cvm.viewModel.sortType) {
                // sortType 2 and 4 each get their own label; any other value falls through to the
                // else label.
                2 -> oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 211)
                4 -> o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 35)
                else -> oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 142)
            }
        )
        // Runs after the report, so the label is chosen from the values read before this write.
        cvm.viewModel.sortTypes.value = 4
    }
}
