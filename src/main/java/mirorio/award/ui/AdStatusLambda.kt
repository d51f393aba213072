/*
 * Reacts to an AdStatus reported for an award. Status ordinal 6 adds the award of the given type
 * through the fragment's view model. Ordinal 7 shows an error toast, and every other status is
 * ignored.
 */
package mirorio.award.ui

import androidx.core.content.ContextCompat
import app.core.di.AppComponentHolder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.jvm.internal.Lambda
import mirorio.R

class AdStatusLambda(val fragment: MirorioFragment.AwardCallback, val awardType: GameAwardType) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val status = p1 as AdStatus
        // The branches match on ordinal position, not on constant names, so reordering the
        // AdStatus constants changes which status grants the award.
        when (status.ordinal) {
            6 -> {
                fragment.fragment.getMirorioViewModel().addAward(awardType)
            }
            7 -> {
                val msg= fragment.fragment.getString(R.string.get_award_err)
                // The toast is built against the application taken from AppComponentHolder rather
                // than against the fragment's context.
                val application = AppComponentHolder.baseAppComponent.application()
                // The trailing arguments are duration 0, which Android treats as the short toast
                // length, then flags that show the icon and apply the tint color.
                es.dmoral.toasty.Toasty.custom(
                    application,
                    msg,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(
                        application,
                        es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp
                    ),
                    ContextCompat.getColor(application, es.dmoral.toasty.R.color.infoColor),
                    ContextCompat.getColor(application, es.dmoral.toasty.R.color.defaultTextColor),
                    0,
                    true,
                    true
                ).show()

            }
        }
    }

}
