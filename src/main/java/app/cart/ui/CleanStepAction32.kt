/*
 * Same reporting step as CleanStepAction16 but pushes 32 into sortTypes; the event is sent first,
 * so it carries the sort type read before sortTypes is set.
 */
package app.cart.ui

import app.report.api.ReportClient
import app.strings.StringDecoder
import kotlin.jvm.internal.Lambda
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class CleanStepAction32(val fragment: FileCleanTabFragment) :
    Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        val sortType: Int = FileCleanTabFragment.getViewModel(fragment).sortType
        val from: String = oOOooOoo.oo00000O(byteArrayOf(), 132)
        // For example sortType 3 takes the else branch, like any value other than 2 or 4.
        val str: String? = when (sortType) {
            2 -> oOOooOoo.oo00000O(byteArrayOf(), 211)
            4 -> StringDecoder.decode(byteArrayOf(), 35)
            else -> oOOooOoo.oo00000O(byteArrayOf(), 142)
        }
        ReportClient.reportEvent(
            from,
            str
        )
        FileCleanTabFragment.getViewModel(fragment).sortTypes.setValue(32)
    }

}
