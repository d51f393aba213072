/*
 * On click, logs an event and asks AdLoader to show an ad on the dialog's child fragment manager,
 * and the status callback then decides the outcome. Ordinal 3 logs again and loads a source into
 * the dialog, ordinal 7 shows an error toast with the award-error string, and ordinal 6 finishes
 * the dialog with result -2 and dismisses it. Other statuses do nothing.
 */
package app.dialog.listener

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import ad.loader.callback.AdLoader
import app.R
import app.bootstrap.EventDispatcher
import app.ui.lib.common.databinding.LibcommonDialogMoneyTaskBinding as ItemType
import app.source.SourceLoader
import app.core.di.AppComponentHolder
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR

class MoneyTaskButtonListener(
    private val dialog: MoneyTaskDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.log(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 100))
        AdLoader.showAd(
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 12),
            dialog.childFragmentManager
        ) { status ->
            // branches on the AdStatus ordinal
            when (status.ordinal) {
                3 -> {
                    EventDispatcher.log(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 152))
                    SourceLoader.loadSource(dialog)
                }

                7 -> {
                    val errMsg = dialog.getString(R.string.get_award_err)
                    (dialog.binding as ItemType).viewClose
                    // The application context outlives the dialog, so the toast does not depend on
                    // the dialog still being attached.
                    val baseApp = AppComponentHolder.baseAppComponent.application
                    // After the tint and text colors, 0 is Toast.LENGTH_SHORT and the two true
                    // flags show the icon and tint it.
                    Toasty.custom(
                        baseApp,
                        errMsg,
                        AppCompatResources.getDrawable(baseApp, ToastyR.drawable.ic_info_outline_white_24dp),
                        ContextCompat.getColor(baseApp, ToastyR.color.infoColor),
                        ContextCompat.getColor(
                            baseApp,
                            ToastyR.color.defaultTextColor
                        ),
                        0,
                        true,
                        true
                    ).show()
                }

                6 -> {
                    // dismissAllowingStateLoss does not throw when the fragment state has already
                    // been saved.
                    dialog.finishWithResult(-2)
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }

}
