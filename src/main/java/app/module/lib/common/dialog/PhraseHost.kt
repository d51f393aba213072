/*
 * Shows a full-screen reward dialog that credits the passed gold amount times the current level,
 * then offers an ad-backed confirm button and a delayed close button. It reads the amount from its
 * arguments, starts a four-tick timer that reveals the close control, and broadcasts events that
 * depend on SourceState.model. Taps on confirm go through AdLoader.showAd, whose status callback
 * can end the dialog through adDelegate. A banner ad is loaded into adContainer. The timer is
 * disposed in onDestroyView and rebuilt on the next onActivityCreated.
 */
package app.module.lib.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.common.util.createLazy as fastLazy
import app.bootstrap.AppBootstrap
import app.bootstrap.EventDispatcher
import app.framework.base.lib.core.common.AdDelegate
import app.core.di.AppComponentHolder as BaseApp
import app.dialog.ui.BaseBindingDialogFragment
import app.framework.base.lib.core.common.ScreenUtils
import app.module.lib.common.R
import ad.loader.callback.AdLoader
import app.anim.fly.LottieOverlay
import app.anim.fly.SourceState
import animation.callback.result.UpgradeManager as GoldRepository
import app.module.lib.common.databinding.SucDialogBinding
import app.module.lib.common.notify.AdShowNotifier
import ui.animation.animate
import app.common.lib.ui.format.formatFloat
import app.protect.concat.codec.StringConcat
import app.util.text.codec.cipher.StringCipher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import common.util.DensityUtil
import es.dmoral.toasty.Toasty
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import java.util.concurrent.TimeUnit

class PhraseHost : BaseBindingDialogFragment<SucDialogBinding>() {

    /**
     * Amount read from the arguments in onActivityCreated; 0 when the argument is missing.
     */
    private var goldAmount = 0f
    /**
     * Level read from GoldRepository; it scales the credited amount and is shown in
     * multiplierText.
     */
    private var multiplier = 1
    /**
     * Holds the reveal timer; nulled in onDestroyView so a recreated view gets a new container.
     */
    private var timerDisposable: CompositeDisposable? = null
    private val lazyViewModel by fastLazy { LottieOverlay() }
    private val adDelegate = AdDelegate(this)

    companion object {
        fun newInstance(gold: Float): PhraseHost {
            return PhraseHost().apply {
                // The amount is stored under a key decoded at runtime; onActivityCreated reads it
                // back.
                arguments = Bundle().apply { putFloat(StringCipher.decrypt(byteArrayOf(), 253), gold) }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tags goldView so a view-tree lookup of the lifecycle owner from it finds this fragment.
        binding.goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        goldAmount = arguments?.getFloat(oOOooOoo.oo00000O(byteArrayOf(), 105), 0f) ?: 0f
        if (timerDisposable == null) {
            timerDisposable = CompositeDisposable()
        }
        val count = 4L
        // Ticks 0..3 arrive on the main thread at 0, 1, 2 and 3 seconds, so the close view appears
        // about three seconds after setup.
        timerDisposable?.add(Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .take(count)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (it == count - 1) {
                    binding.closeView.setVisibility(View.VISIBLE)
                }
            })
        )
        // Sends an open event for SourceState.model ordinals 1 and 2; other ordinals send nothing.
        when (SourceState.model.ordinal) {
            1 -> {
                EventDispatcher.broadcastadStatus(StringCipher.decrypt(byteArrayOf(), 111))
            }
            2 -> {
                EventDispatcher.broadcastadStatus(oOOooOoo.oo00000O(byteArrayOf(), 179))
            }
         else -> {}
        }
        // Hidden right away; the timer's first tick is posted to the main thread, so it only lands
        // after this method returns.
        binding.closeView.setVisibility(8)
        binding.closeView.setOnClickListener {
            // Closing reports -2 before dismissing; dismissAllowingStateLoss still works after
            // state is saved.
            finishWithResult(-2)
            dismissAllowingStateLoss()
        }
        multiplier = GoldRepository.INSTANCE.getLevel()
        binding.multiplierText.text = "$multiplier"
        // 重建时奖励已记入，不再重复累加
        if (savedInstanceState == null) {
            // Example: goldAmount 1.5 with level 3 adds 4.5.
            GoldRepository.INSTANCE.addValue(goldAmount * multiplier)
        }
        // Shows the amount rounded to two decimals after a decoded prefix.
        binding.amountText.text = StringCipher.decrypt(byteArrayOf(), 84) + formatFloat(goldAmount, 2) + ""
        binding.goldView.setGoldNum(goldAmount)

        // 延迟获取按钮位置（等待布局完成）
        binding.confirmButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int,
                                        oldL: Int, oldT: Int, oldR: Int, oldB: Int) {
                // Removing itself on the first layout pass means the overlay is placed only once.
                v.removeOnLayoutChangeListener(this)
                // The x offset is half the button width minus 40dp; a 300px button at density 2
                // gives 150 - 80 = 70px. The y offset is a fixed 10dp.
                val buttonCenterX = binding.confirmButton.getWidth() / 2 - DensityUtil.dpToPx(requireActivity(), 40)
                val buttonCenterY = DensityUtil.dpToPx(requireActivity(), 10)
                lazyViewModel.showOverlay(
                    binding.rootLayout,
                    binding.confirmButton,
                    buttonCenterX,
                    buttonCenterY
                )
            }
        })

        // 按钮文本
        val buttonText = getString(R.string.libcommon_dialog_award_tx).let {
            // Uses the plain string once AppBootstrap is ready; otherwise the text goes through
            // StringConcat with a decoded part.
            if (AppBootstrap.isReady()) it else {
                StringConcat.concatDecrypted(byteArrayOf(), 103, StringBuilder(), it)
            }
        }
        binding.confirmButton.text = buttonText

        // 按钮动画
        animate(binding.confirmButton, viewLifecycleOwner)

        // 按钮点击事件
        binding.confirmButton.setOnClickListener {
            // Disabled before the request so repeated taps do not start more showAd calls.
            binding.confirmButton.setEnabled(false)
            when (SourceState.model.ordinal) {
                1 -> {
                    EventDispatcher.broadcastadStatus(oOOooOoo.oo00000O(byteArrayOf(), 63))
                }
                2 -> {
                    EventDispatcher.broadcastadStatus(oOOooOoo.oo00000O(byteArrayOf(), 184))
                }
                else -> {}
            }
            // The callback switches on ordinals: 3 sends status, 5 and 6 close with -3 through
            // adDelegate, 7 shows a toast, and all others are ignored.
            AdLoader.showAd(
                StringCipher.decrypt(byteArrayOf(), 191),
                childFragmentManager
            ) { adStatus ->
                // 按 AdStatus 的序号处理
                when (adStatus.ordinal) {

                    3 -> {
                        SourceState.sendStatus()
                        // The extra broadcast happens only for model ordinal 1.
                        if (SourceState.model.ordinal == 1) {
                            EventDispatcher.broadcastadStatus(oOOooOoo.oo00000O(byteArrayOf(), 160))
                        }
                    }

                    5 -> {
                        adDelegate.dispatch {
                            finishWithResult(-3)
                            dismissAllowingStateLoss()
                        }
                    }

                    6 -> {
                        adDelegate.dispatch {
                            finishWithResult(-3)
                            dismissAllowingStateLoss()
                        }
                    }

                    7 -> {
                        // The toast uses the application context from the DI holder, so it does
                        // not need the fragment's context.
                        val msg = getString(R.string.get_award_err)
                        val application = BaseApp.baseAppComponent.application()
                        Toasty.custom(
                            application,
                            msg,
                            AppCompatResources.getDrawable(
                                application,
                                es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp
                            ),
                            ContextCompat.getColor(application, es.dmoral.toasty.R.color.infoColor),
                            ContextCompat.getColor(application, es.dmoral.toasty.R.color.defaultTextColor),
                            Toast.LENGTH_SHORT, true, true
                        ).show()
                    }
                }
            }
        }

        // 加载广告
        AdLoader.loadAd(StringCipher.decrypt(byteArrayOf(), 221), binding.adContainer, this) { adStatus ->
            if (adStatus == AdStatus.SHOW_SUCCESS) {
                // Only a successful banner show triggers this; ordinal 1 notifies AdShowNotifier
                // and ordinal 2 broadcasts.
                when (SourceState.model.ordinal) {
                    1 -> AdShowNotifier.notifyShown()
                    2 -> EventDispatcher.broadcastadStatus(oOOooOoo.oo00000O(byteArrayOf(), 231))
                    else -> {}
                }
            }
        }


    }


    override fun onDestroyView() {
        super.onDestroyView()
        timerDisposable?.dispose()
        timerDisposable = null
    }

    override fun onStart() {
        super.onStart()
        // Sizes the window to the full screen width and height and pins it to the top.
        dialog?.window?.setLayout(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): SucDialogBinding {
        // attachToParent is false because the dialog fragment attaches the root view itself.
        return SucDialogBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun onPrepare() {}

}
