/*
 * Shows a routed reward dialog that reads an amount and an award type from its arguments and
 * displays the reward text, a running total and an overlay animation beside the icon. Award type 1
 * offers a single reward; tapping the icon then shows a rewarded ad, and when the ad reports
 * success the dialog switches to type 2, re-renders the texts and adds amount times quantity to
 * the total. In type 2, tapping the icon or the close button dismisses the dialog with result -3.
 * Most paths also dispatch a play-once event chosen by award type and by the ordinal of the loaded
 * source.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import app.core.di.AppComponentHolder
import com.mc.cpyr.lib_common.R
import ad.loader.callback.AdLoader
import app.dialog.ui.BaseBindingDialogFragment
import com.mc.cpyr.lib_common.databinding.LibcommonDialogAwardBinding
import app.anim.fly.LottieOverlay
import app.anim.fly.SourceState as SourceDispatcher
import animation.callback.result.UpgradeManager
import app.strings.StringDecoder
import com.support.ui.span.TextHelper
import app.bootstrap.AppBootstrap
import app.bootstrap.EventDispatcher
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import oo0OOooo.oOOooOoo.ooO00O0o

@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialog : BaseBindingDialogFragment<LibcommonDialogAwardBinding>() {

  /**
   * The base reward from the arguments; it keeps 0f when no value is supplied.
   */
  private var amount: Float = 0f
  /**
   * Multiplier for the reward; it starts at 1 and is replaced by the level from UpgradeManager
   * during onActivityCreated.
   */
  private var quantity: Int = 1
  /**
   * 1 means the single reward is still offered and 2 means the doubled reward applies; the ad
   * callback switches it from 1 to 2.
   */
  private var awardType: Int = 1
  /**
   * Lazy, so the overlay object is built only when the first layout pass calls showOverlay.
   */
  private val infoLazy = lazy { LottieOverlay() }

  private fun showMessage(message: String) {
    binding.messageText.text = oOOooOoo.oo00000O(byteArrayOf(), 172) + message + ""
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // When arguments is null, both fields keep their defaults: amount 0f and awardType 1.
    arguments?.run {
      amount = getFloat(StringDecoder.decode(byteArrayOf(), 206), amount)
      awardType = getInt(oOOooOoo.oo00000O(byteArrayOf(), 168), 1)
    }
    if (1 == awardType) {
      EventDispatcher.dispatchPlayOnce(StringDecoder.decode(byteArrayOf(), 180))
    } else {
      // Only ordinals 3, 4, 5 and 9 dispatch an event; any other ordinal dispatches nothing.
      SourceDispatcher.loadSource { source ->
        when (source.ordinal) {
          3 -> {
            EventDispatcher.dispatchPlayOnce(StringDecoder.decode(byteArrayOf(), 227))
          }
          4 -> {
            EventDispatcher.dispatchPlayOnce(StringDecoder.decode(byteArrayOf(), 219))
          }
          5 -> {
            EventDispatcher.dispatchPlayOnce(StringDecoder.decode(byteArrayOf(), 194))
          }
          9 -> {
            // Each byte is chained with the previous one; the first uses a fixed key.
            val bytes = byteArrayOf()
            var index = 24
            // The loop runs downward, so each byte is combined with its predecessor before that
            // predecessor is changed.
            while (index >= 1) {
              bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
              index--
            }
            bytes[0] = (bytes[0].toInt() xor 216).toByte()
            EventDispatcher.dispatchPlayOnce(String(bytes, Charsets.UTF_8))
          }
        }
      }
    }
    // Read before any reward text is built, because updateRewardText multiplies amount by
    // quantity.
    quantity = UpgradeManager.INSTANCE.getLevel()


    binding.contentLayout.addOnLayoutChangeListener(object :
        View.OnLayoutChangeListener {
      override fun onLayoutChange(v: View,left: Int, top: Int, right: Int, bottom: Int,oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removing the listener first means the overlay is placed once, on the first layout pass,
        // when iconView already has a measured width.
        v.removeOnLayoutChangeListener(this)
        binding.let {
          // Horizontal offset is half the icon width minus the value that ooO00O0o.oO0OoO0o
          // returns for 40.
          val offsetX = (binding.iconView.width / 2 - ooO00O0o.oO0OoO0o(requireActivity(), 40))
          val offsetY = ooO00O0o.oO0OoO0o(requireActivity(), 10)
          infoLazy.value.showOverlay(binding.contentLayout, binding.iconView, offsetX, offsetY)
        }
      }
    })



    binding.countDownClose.setOnClickListener(object :View.OnClickListener{
      override fun onClick(p0: View) {
        SourceDispatcher.loadSource { source ->
          if (1 == awardType) {
            EventDispatcher.dispatchPlayOnce(oOOooOoo.oo00000O(byteArrayOf(), 213))
          } else {
            when (source.ordinal) {
              3 -> {
                EventDispatcher.dispatchPlayOnce(StringDecoder.decode(byteArrayOf(), 118))
              }
              4 -> {
                EventDispatcher.dispatchPlayOnce(oOOooOoo.oo00000O(byteArrayOf(), 68))
              }
              5 -> {
                EventDispatcher.dispatchPlayOnce(oOOooOoo.oo00000O(byteArrayOf(), 177))
              }
              9 -> {
                // Each byte is chained with the previous one; the first uses a fixed key.
                val bytes = byteArrayOf()
                var index = 25
                while (index >= 1) {
                  bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                  index--
                }
                bytes[0] = (bytes[0].toInt() xor 106).toByte()
                EventDispatcher.dispatchPlayOnce(String(bytes, Charsets.UTF_8))
              }
            }
          }
        }
        // The close path always reports -3. Dismissing with state loss allowed avoids an exception
        // if the host has already saved its state.
        finishWithResult(-3)
        dismissAllowingStateLoss()
      }
    })
    val doubleAward = 2 == awardType
    UpgradeManager.INSTANCE.formatValue(amount * 2)
    updateActionText(doubleAward)
    // Starts in the non-doubled layout; only the ad callback re-renders it with true.
    updateRewardText(false)
    val currentAmount = UpgradeManager.INSTANCE.let {
      it.ensureState()
      it.formatValue(it.getCurrentValue())
    }
    showMessage(currentAmount)
    binding.iconView.setOnClickListener(object :View.OnClickListener{
      override fun onClick(p0: View) {
        // While the reward is still single, a tap shows an ad instead of closing the dialog.
        if (2 != awardType) {
          EventDispatcher.dispatchPlayOnce(oOOooOoo.oo00000O(byteArrayOf(), 87))
          AdLoader.showAd(oOOooOoo.oo00000O(byteArrayOf(), 153), childFragmentManager) { status ->
            if (status.ordinal == 5) {
                // Set before the texts are refreshed, so updateRewardText treats the dialog as
                // type 2, hides amountText and uses the type-2 prefix.
                awardType = 2
                updateActionText(true)
                // For example, amount 0.5 with quantity 3 gives an award of 1.5.
                val award = amount * quantity
                updateRewardText(true)
                val currentAmount = UpgradeManager.INSTANCE.let {
                  it.ensureState()
                  it.formatValue(it.getCurrentValue())
                }
                // The message shows the total read before addValue runs on the next line, so it
                // does not yet include this award.
                showMessage(currentAmount)
                UpgradeManager.INSTANCE.addValue(award)

            }else if (status.ordinal == 7){
              val message = getString(R.string.get_award_err)
              // Uses the application context so the toast does not depend on this fragment still
              // being attached.
              val application = AppComponentHolder.baseAppComponent.application()
              Toasty.custom(application, message,
                  AppCompatResources.getDrawable(application, ToastyR.drawable.ic_info_outline_white_24dp),
                  ContextCompat.getColor(application, ToastyR.color.infoColor),
                  ContextCompat.getColor(application, ToastyR.color.defaultTextColor),
                  Toast.LENGTH_SHORT, true, true).show()
            }
          }
        } else {
          SourceDispatcher.loadSource { source ->
            when (source.ordinal) {
              3 -> {
                EventDispatcher.dispatchPlayOnce(oOOooOoo.oo00000O(byteArrayOf(), 194))
              }
              4 -> {
                EventDispatcher.dispatchPlayOnce(StringDecoder.decode(byteArrayOf(), 234))
              }
              5 -> {
                EventDispatcher.dispatchPlayOnce(StringDecoder.decode(byteArrayOf(), 160))
              }
              9 -> {
                // Each byte is chained with the previous one; the first uses a fixed key.
                val bytes = byteArrayOf()
                var index = 35
                while (index >= 1) {
                  bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                  index--
                }
                bytes[0] = (bytes[0].toInt() xor 164).toByte()
                EventDispatcher.dispatchPlayOnce(String(bytes, Charsets.UTF_8))
              }
            }
          }
          finishWithResult(-3)
          dismissAllowingStateLoss()
        }
      }
    })
    // The load callback is empty, so the result of loading the ad into adContainer is ignored.
    AdLoader.loadAd(StringDecoder.decode(byteArrayOf(), 22), binding.adContainer, this) {}
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonDialogAwardBinding {
    return LibcommonDialogAwardBinding.inflate(inflater, container, false)
  }

  override fun releaseBinding() {

  }
  override fun onDestroyView() {
    // The timer is cancelled before super.onDestroyView while the binding is still usable, and
    // then cleared so it cannot be cancelled twice.
    binding.countDownClose.run {
      timer?.cancel()
      timer = null
    }
    super.onDestroyView()
  }

  private fun updateActionText(doubleAward: Boolean) {
    if (doubleAward) {
      binding.actionText.run {
        text = StringDecoder.decode(byteArrayOf(), 9)
        setCompoundDrawables(null, null, null, null)
      }
    } else {
      val label = StringDecoder.decode(byteArrayOf(), 102)
      // When AppBootstrap is not ready, the label is passed to TextHelper.appendDecoded together
      // with extra decoded text.
      binding.actionText.text = if (AppBootstrap.instance.isReady()) {
        label
      } else {
        TextHelper.appendDecoded(byteArrayOf(), 103, StringBuilder(), label)
      }
    }
  }

  private fun updateRewardText(doubleAward: Boolean) {
    val singleAward = 1 == awardType
    // For type 1 the base figure is amount times quantity; for other types it is amount alone. For
    // example, amount 0.5 with quantity 3 gives 1.5 for type 1 and 0.5 otherwise.
    val oneTimes = if(singleAward) UpgradeManager.INSTANCE.formatValue(amount * quantity) else UpgradeManager.INSTANCE.formatValue(amount)
    val rewardAmount = if (doubleAward) {
      // Doubled rendering always uses amount times quantity, whatever the award type.
      UpgradeManager.INSTANCE.formatValue(amount * quantity)
    } else oneTimes
    binding.amountText.visibility = if (singleAward) View.VISIBLE else View.GONE
    binding.amountText.text = StringDecoder.decode(byteArrayOf(), 140) + amount + ""
    val text = if(singleAward) {
      oOOooOoo.oo00000O(byteArrayOf(), 62) + rewardAmount + '元'
    } else {
        StringDecoder.decode(byteArrayOf(), 43) + rewardAmount + '元'
    }
    // Color.parseColor throws for a string it cannot parse and returns 0 only for fully
    // transparent black, in which case no span is applied.
    val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 198))
    val spannable = SpannableString(text)
    if (color != 0) {
      // indexOf finds the first occurrence, so only that copy of the amount receives the spans.
      val start = text.indexOf(rewardAmount)
      if (start >= 0) {
        // The span enlarges the amount to 39 density-independent pixels; exclusive bounds keep
        // text inserted at either edge outside the span.
        spannable.setSpan(AbsoluteSizeSpan(39, true), start, rewardAmount.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        TextHelper.setColorSpan(color, spannable, start, rewardAmount.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
    }
    binding.rewardText.text = spannable

  }
  companion object{
    /**
     * Runs once, when the class is first initialised, before any dialog is created.
     */
    init {
      // Decoded values are not kept.
      StringDecoder.decode(byteArrayOf(), 27)
      oOOooOoo.oo00000O(byteArrayOf(), 250)
      oOOooOoo.oo00000O(byteArrayOf(), 222)
    }
  }
}
