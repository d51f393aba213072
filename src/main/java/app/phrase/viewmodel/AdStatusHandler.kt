/*
 * Dispatches ad status updates for the phrase screen as a plain (AdStatus) -> Unit function. Each
 * call branches on the status ordinal: one case notifies SourceState, and another shows an
 * info-styled Toasty message. The message text comes from the fragment held by host, while the
 * toast itself is drawn with the application context.
 */
package app.phrase.viewmodel

import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.anim.fly.SourceState
import app.core.di.AppComponentHolder as ComponentHolder
import app.phrase.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR

class AdStatusHandler(@JvmField val host: PhraseHost) : (AdStatus) -> Unit {

    override fun invoke(adStatus: AdStatus) {
        val fragment = host.fragment
        // Only two ad states are handled here, matched by their position in AdStatus
        when (adStatus.ordinal) {
            // Any ordinal other than the two listed falls through with no effect.
            3 -> {
                SourceState.sendStatus()
            }
            7 -> {
                val message = fragment.getString(R.string.get_award_err)
                // The string is resolved through the fragment, but the icon, colors and toast all
                // use the application context from the component holder.
                val ctx = ComponentHolder.baseAppComponent.application()
                val icon = AppCompatResources.getDrawable(ctx, ToastyR.drawable.ic_info_outline_white_24dp)
                val tintColor = ContextCompat.getColor(ctx, ToastyR.color.infoColor)
                val textColor = ContextCompat.getColor(ctx, ToastyR.color.defaultTextColor)

                // The two true flags turn on the icon and tint the toast background with the info
                // color.
                Toasty.custom(
                        ctx,
                        message,
                        icon,
                        tintColor,
                        textColor,
                        Toast.LENGTH_SHORT,
                        true,
                        true
                ).show()
            }
        }
    }

}
