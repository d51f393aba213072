/*
 * Zero-argument action that reports an analytics event labelled by the fragment's current sort
 * type, then pushes 16 into the view model's sortTypes live data.
 */
package app.cart.ui

import app.report.api.ReportClient
import app.strings.StringDecoder
import kotlin.jvm.internal.Lambda
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class CleanStepAction16(val fragment: FileCleanTabFragment) :
    Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        val sortType: Int = FileCleanTabFragment.getViewModel(fragment).sortType
        val str: String?
        val from: String = oOOooOoo.oo00000O(byteArrayOf(), 132)
        // Sort types 2 and 4 each get their own label; every other value, 0 included, falls
        // through to the third label.
        if (sortType == 2) {
            str = oOOooOoo.oo00000O(byteArrayOf(), 211)
        } else if (sortType != 4) {
            str = oOOooOoo.oo00000O(byteArrayOf(), 142)
        } else {
            str = StringDecoder.decode(byteArrayOf(), 35)
        }
        ReportClient.reportEvent(
            from,
            str
        )
        FileCleanTabFragment.getViewModel(fragment).sortTypes.setValue(16)
    }

}
