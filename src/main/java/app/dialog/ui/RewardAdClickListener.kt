/*
 * Handles a tap on the reward button of LotteryRedPacketFragment. It dispatches a decoded event,
 * disables the button, then shows an ad for a decoded placement. In the ad callback, ordinal 3
 * sends SourceState status, ordinal 6 finishes with RESULT_OK and dismisses, and ordinal 7
 * restores the button and shows an error toast.
 */
package app.dialog.ui

import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.R
import ad.loader.callback.AdLoader
import app.anim.fly.SourceState
import app.bootstrap.EventDispatcher
import app.core.di.AppComponentHolder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import app.util.text.codec.cipher.StringCipher
import app.text.codec.internal.strings.StringCodec

class RewardAdClickListener(@JvmField val fragment: LotteryRedPacketFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 167))
        // The button is disabled before showAd so a second tap cannot start another ad while one
        // is pending. Only ordinal 7 turns it back on.
        fragment.binding.rewardButton.isEnabled = false
        val adPosition = StringCodec.decode(byteArrayOf(), 2)
        AdLoader.showAd(adPosition, fragment.childFragmentManager) { status: AdStatus ->
            // AdStatus values are matched by their ordinal position
            when (status.ordinal) {
                3 -> SourceState.sendStatus()
                6 -> {
                    fragment.finishWithResult(Activity.RESULT_OK)
                    // dismissAllowingStateLoss does not throw if the fragment state was already
                    // saved when the ad callback arrives.
                    fragment.dismissAllowingStateLoss()
                }
                7 -> {
                    fragment.binding.rewardButton.isEnabled = true
                    val message = fragment.getString(R.string.get_award_err)
                    val messageView = fragment.binding.messageView
                    val application = AppComponentHolder.baseAppComponent.application()
                    // The two trues show the library's info icon and tint the toast background
                    // with the info color.
                    Toasty.custom(
                        application,
                        message,
                        AppCompatResources.getDrawable(application, es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp),
                        ContextCompat.getColor(application, es.dmoral.toasty.R.color.infoColor),
                        ContextCompat.getColor(application, es.dmoral.toasty.R.color.defaultTextColor),
                        Toast.LENGTH_SHORT,
                        true,
                        true
                    ).show()
                }
            }
        }
    }
}
