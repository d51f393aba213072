/*
 * Reports a click labelled by the VideoCleanFragment view model's current sort type, then sets
 * sortTypes to 2.
 */
package app.cart.ui

import app.report.api.ReportClient
import app.strings.StringDecoder
import com.vellafen.module.mediaClean.VideoCleanFragment
import kotlin.jvm.internal.Lambda
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class VideoCleanAction(val fragment: VideoCleanFragment) :
    Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        val sortType: Int = VideoCleanFragment.getViewModel(fragment).sortType
        val from: String = StringDecoder.decode(byteArrayOf(), 190)
        // Label choice matches CleanStepAction32: 2 and 4 have their own labels and any other sort
        // type shares the third; only the source label differs.
        val str: String? = when (sortType) {
            2 -> oOOooOoo.oo00000O(byteArrayOf(), 211)
            4 -> StringDecoder.decode(byteArrayOf(), 35)
            else -> oOOooOoo.oo00000O(byteArrayOf(), 142)
        }
        ReportClient.reportClick(
            from,
            str
        )
        VideoCleanFragment.getViewModel(fragment).sortTypes.setValue(2)
    }

}
