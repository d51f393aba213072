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
        when (status.ordinal) {
            6 -> {
                fragment.fragment.getMirorioViewModel().addAward(awardType)
            }
            7 -> {
                val msg= fragment.fragment.getString(R.string.get_award_err)
                val application = AppComponentHolder.baseAppComponent.application()
                ooo0oOo.oOOooOoo.oOOooOoo.o0Oo0O00_2.oOOooOoo(
                    application,
                    msg,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(
                        application,
                        ooo0oOo.oOOooOoo.oOOooOoo.oO0O0OoO.ic_info_outline_white_24dp
                    ),
                    ContextCompat.getColor(application, ooo0oOo.oOOooOoo.oOOooOoo.oOOooOoo.infoColor),
                    ContextCompat.getColor(application, ooo0oOo.oOOooOoo.oOOooOoo.oOOooOoo.defaultTextColor),
                    0,
                    true,
                    true
                ).show()

            }
        }
    }

}
