/*
 * Click handler for a VideoCleanFragment: it reads the view model's current sortType, picks a
 * report label for that value, sends a click report, and then sets sortTypes to 8.
 */
package app.cart.ui

import app.report.api.ReportClient
import app.util.text.codec.cipher.StringCipher
import com.vellafen.module.mediaClean.VideoCleanFragment
import kotlin.jvm.functions.Function0
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class CleanTitleLambda(
    val fragment: VideoCleanFragment,
): Function0<Unit> {
    /**
     * Invokes the function.
     */
    override fun invoke() {
        val sortType = VideoCleanFragment.getViewModel(fragment).sortType
        val descFo = oOOooOoo.oo00000O(byteArrayOf(), 232)
        // The values 2 and 4 each get their own label; any other value, including 8, uses the else
        // label.
        val descFoo = when(sortType){
            2->{
                oOOooOoo.oo00000O(byteArrayOf(), 211)
            }
            4->{
                StringCipher.decrypt(byteArrayOf(), 35)
            }
            else->{
                oOOooOoo.oo00000O(byteArrayOf(), 142)
            }
        }
        ReportClient.reportClick(descFo, descFoo)
        // This runs after the report, so the report describes the sort that was active before the
        // click.
        VideoCleanFragment.getViewModel(fragment).sortTypes.value = 8
    }
}
