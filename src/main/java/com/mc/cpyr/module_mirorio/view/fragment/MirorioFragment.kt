/*
 * Runs a scratch-card screen whose state lives in a RewardViewModel shared with the host activity.
 * A tap on the scratch button is throttled to one per second and checks the network first. It then
 * starts a request whose callback drives the Lottie scratch animation, and the listener on that
 * animation does the bookkeeping when it ends: it lowers the remaining count, routes the award,
 * resets a stale daily record and saves the record as JSON through the API. Observers on the view
 * model show the marquee, an ad for the lucky award and one reward dialog per award type. The gold
 * counter animates from its last value to the current one through the chosen animation strategy.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.facade.annotation.Route
import app.core.di.AppComponentHolder
import network.api.ApiClient
import app.logging.FileLogger as LogHelper
import com.base.core.request.task.RequestExecutor
import com.base.core.request.task.RequestParams
import app.shared.runtime.bootstrap.ClassMapper as ConsumableEvent
import com.common.livedata.event.LiveEventBusUtil
import com.mc.cpyr.lib_common.R as CommonR
import app.main.feature.core.viewmodel.BaseViewModel
import com.game.app.common.base.BaseVmFragment
import com.mc.cpyr.lib_common.base.MessageEvent as UiMessage
import animation.callback.result.UpgradeManager as CoinManager
import app.dialog.ui.NetworkErrorPresenter as DialogHelper
import app.dialog.ui.LotteryRedPacketSuccessFragment as GoldRewardDialog
import app.dialog.ui.GiftBigDialogFragment as OfferDialog
import app.dialog.ui.LotteryRedPacketFragment as RedPacketDialog
import com.game.app.common.ext.startBreathAnim
import network.work.NetworkUpdateScheduler as NetworkState
import ad.loader.callback.AdLoader as PopupManager
import com.mc.cpyr.lib_common.utils.FlyAnimUtilsHolder as CoinFlyHelper
import app.anim.fly.DateUtils as DateChecker
import app.anim.fly.SoundPlayerHolder as GoldSoundPlayer
import app.anim.fly.SourceState as ModelTracker
import com.mc.cpyr.module_mirorio.view.fragment.MirorioViewModelFactory
import com.game.app.common.utils.anim.AlphaAnimStrategy
import com.mc.cpyr.lib_common.utils.anim.RotationAnim as RotateAnimStrategy
import com.mc.cpyr.lib_common.utils.anim.ScaleAnim as ScaleAnimStrategy
import com.mc.cpyr.lib_common.utils.anim.BaseAnim as ScratchAnimStrategy
import com.mc.cpyr.lib_common.utils.anim.ValueAnim as ValueAnimStrategy
import app.marquee.MarqueeStartRunnable
import app.game.settings.PlayerSettings as ScratchRecord
import app.ui.rewards.RewardViewModel
import app.ui.rewards.NoOpConsumer as ScratchReportConsumer
import app.ui.rewards.ErrorHandler as ScratchReportErrorConsumer
import com.game.app.scratchers.R
import com.game.app.scratchers.databinding.GameScratchFragmentScratchersBinding
import com.game.app.scratchers.view.callback.AnimValueObserver
import mirorio.award.ui.AnimationEndListener as CoinFlyEndCallback
import com.game.app.scratchers.view.callback.GoldRewardDialogCallback
import mirorio.award.ui.AdStatusLambda as LuckyAwardCallback
import mirorio.award.ui.AdResultLambda as OfferDialogCallback
import com.game.app.scratchers.view.callback.RedPacketDialogCallback
import mirorio.award.ui.ScratchSetupLambda as RequestResultCallback
import mirorio.award.ui.AnimationOwner
import com.game.app.scratchers.view.callback.ScratchButtonLayoutListener
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import app.strings.StringDecoder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

/**
 * ARouter maps this path to the fragment, so other screens open it by path instead of by class.
 */
@Route(path = "/mirorio/pages/home")
class MirorioFragment : BaseVmFragment() {

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun showScratchView(mirorioFragment: MirorioFragment) {
            val goldView: View =
                (mirorioFragment.getBinding() as GameScratchFragmentScratchersBinding).scratchContent.ivGold
            if (goldView.visibility != View.VISIBLE) {
                val hiddenGoldView: View =
                    (mirorioFragment.getBinding() as GameScratchFragmentScratchersBinding).scratchContent.ivGold
                hiddenGoldView.visibility = View.VISIBLE
            }
            CoinFlyHelper.instance.startFlyAnimation(
                (mirorioFragment.getBinding() as GameScratchFragmentScratchersBinding).rootLayout,
                (mirorioFragment.getBinding() as GameScratchFragmentScratchersBinding).scratchContent.ivGold,
                (mirorioFragment.getBinding() as GameScratchFragmentScratchersBinding).toolbar.getWalletView(),
                4,
                CoinFlyEndCallback(mirorioFragment)
            )
        }
    }

    private val modelInitializer: Lazy<MirorioViewModelFactory> = lazy { MirorioViewModelFactory() }

    //在同一个FragmentActivity 共享一个ViewModel
    private val viewModel: Lazy<RewardViewModel> = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(RewardViewModel::class.java)
    }

    fun getMirorioViewModel(): RewardViewModel {
        return viewModel.value
    }

    /**
     * Created on first use around this fragment; the award observers show their dialogs through
     * its retryOrLoad.
     */
    private val bindingHolder: Lazy<DialogHelper> = lazy { DialogHelper(this) }
    fun getScratchHelperAlias(): DialogHelper = bindingHolder.value

    /**
     * Set only by the sound checkbox listener in initObservers.
     */
    var soundEnabled = false
    /**
     * Last gold value read from CoinManager; it is the start point of the next counter animation.
     */
    var scratchProgress = 0f

    //刷新金币数并播放金币音效
    fun playGoldSound() {
        // The first also hands the old value on as pre while storing the new one. The strategy
        // then animates from pre to the new value over 1000 ms. For example, 10 becomes 25 and the
        // icon animates 10→25. If scratchStrategy is still null, nothing animates but the value is
        // still stored.
        scratchProgress.also { scratchProgress = CoinManager.INSTANCE.getCurrentValue() }
            .also { pre ->
                scratchStrategy?.start(
                    (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.ivGold,
                    1000L, pre, scratchProgress
                )
            }

        val context = requireContext()
        // One MediaPlayer is kept in the GoldSoundPlayer holder and built from the application
        // context, so it does not hold on to this fragment's activity. If create returns null, the
        // safe call skips start.
        GoldSoundPlayer.player ?: run {
            GoldSoundPlayer.player = MediaPlayer.create(
                context.applicationContext,
                CommonR.raw.libcommon_gold
            )
        }
        GoldSoundPlayer.player?.start()

    }

    //刮刮卡策略
    var scratchStrategy: ScratchAnimStrategy? = null
    /**
     * Hands the shared RewardViewModel to the base fragment.
     */
    override fun getViewModel(): BaseViewModel = getMirorioViewModel()

    /**
     * Attached to the Lottie scratch view. Start disables the scratch button and end enables it
     * again, so a second scratch cannot begin while one is playing.
     */
    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            val scratchButton =
                (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.btnScratch
            scratchButton.isEnabled = true
            val scratchViewModel = getMirorioViewModel()
            //剩余次数不足时提示
            if (--scratchViewModel.pageSize < 0) {
                scratchViewModel.toastMessage.value =
                    UiMessage(StringDecoder.decode(byteArrayOf(), 223))
            } else {
                scratchViewModel.awardCount++
                scratchViewModel.finishedState.value = true
                // Both casts throw if the repository holds no value or one of another type.
                val type = (scratchViewModel.repository.awardItems.value as ConsumableEvent<*>)
                    .read() as GameAwardType
                //每第四次触发幸运大奖
                if (scratchViewModel.awardCount % 4 == 0) {
                    scratchViewModel.awardTypeState.value = type
                } else {
                    scratchViewModel.addAward(type)
                }
                // The record carries the new remaining count, and the status text appends the same
                // number to a prefix.
                RewardViewModel.requireCurrentItem(scratchViewModel).limit = scratchViewModel.pageSize
                scratchViewModel.statusText.value =
                    StringDecoder.decode(byteArrayOf(), 44) + scratchViewModel.pageSize + ""
                // Key under which the record is saved below.
                val key = oOOooOoo.oo00000O(byteArrayOf(), 186)
                val record = RewardViewModel.requireCurrentItem(scratchViewModel)
                //记录过期时重置
                if (DateChecker.isNewDay(record.timestamp)) {
                    val classLogger = LogHelper.currentLoader(StringDecoder.decode(byteArrayOf(), 41))
                    classLogger.debug(
                        oOOooOoo.oo00000O(byteArrayOf(), 176)
                                + ScratchRecord::class.java.simpleName
                                + oOOooOoo.oo00000O(byteArrayOf(), 202)
                    )
                    val timeLogger = LogHelper.currentLoader(StringDecoder.decode(byteArrayOf(), 41))
                    timeLogger.debug(
                        oOOooOoo.oo00000O(byteArrayOf(), 23) + record.timestamp
                                + StringDecoder.decode(byteArrayOf(), 248) + System.currentTimeMillis()
                                + StringDecoder.decode(byteArrayOf(), 40)
                    )
                    record.reset()
                }
                // Serialised with the app-wide Gson and sent on the IO scheduler, with the result
                // handled on the main thread. The error consumer receives the view model so it can
                // report the failure there.
                val json = AppComponentHolder.baseAppComponent.gson().toJson(record)
                val apiService = ApiClient.getService()
                scratchViewModel.addDisposable(
                    apiService.saveData(key, json)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ScratchReportConsumer, ScratchReportErrorConsumer(scratchViewModel))
                )
            }

            (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.lottieScratch.cancelAnimation()
            (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.lottieScratch.setProgress(0f)
        }

        // Together with the one-second throttle, this keeps taps from overlapping an animation
        // that is running.
        override fun onAnimationStart(animation: Animator) {
            (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.btnScratch.isEnabled = false
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * Wires all view model observers, view listeners and the animation strategy, then shows the
     * starting gold value.
     */
    override fun initObservers() {
        LiveEventBusUtil.get<Boolean>(StringDecoder.decode(byteArrayOf(), 96))
        (getBinding() as GameScratchFragmentScratchersBinding).scratchContent
            .setViewModel(getMirorioViewModel())
        //跑马灯数据
        getMirorioViewModel().itemListState.observe(this) { list ->
            val marqueeView =
                (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.marqueeView
            // The marquee's own in/out animations are passed to the runnable. Posting it lets it
            // start after the messages are set. An empty list is ignored, so the previous messages
            // stay.
            val inAnimResId = marqueeView.inAnimResId
            val outAnimResId = marqueeView.outAnimResId
            if (list.isNotEmpty()) {
                marqueeView.messages = list
                marqueeView.post(MarqueeStartRunnable(marqueeView, inAnimResId, outAnimResId))
            }
        }
        getMirorioViewModel().finishedState.observe(this) {
        }
        // Each lucky award type shows an ad, and LuckyAwardCallback gets this observer and the
        // type so it can act once the ad's status arrives.
        getMirorioViewModel().awardTypeState.observe(this, object : AwardCallback(this@MirorioFragment) {
            override fun onChanged(type: GameAwardType) {
                PopupManager.showAd(
                    StringDecoder.decode(byteArrayOf(), 127),
                    this@MirorioFragment.childFragmentManager,
                    LuckyAwardCallback(this, type)
                )
            }
        })
        // The dialog is always built with 5f; the emitted amount goes to the callback instead.
        getMirorioViewModel().silverAward.observe(this) {
            val floatValue: Float = it
            getScratchHelperAlias().retryOrLoad(
                OfferDialog.newInstance(5f),
                parentFragmentManager, oOOooOoo.oo00000O(byteArrayOf(), 110),
                OfferDialogCallback(this, floatValue)
            )
        }
        // The amount is truncated for the red-packet dialog, so 2.9 is shown as 2.
        getMirorioViewModel().goldAward.observe(this) {
            val floatValue: Float = it
            getScratchHelperAlias().retryOrLoad(
                RedPacketDialog.newInstance(floatValue.toInt()),
                parentFragmentManager, StringDecoder.decode(byteArrayOf(), 252),
                RedPacketDialogCallback(this)
            )
        }
        // Unlike the gold award, the amount is passed to the dialog as a Float.
        getMirorioViewModel().gemAward.observe(this) {
            val floatValue: Float = it
            getScratchHelperAlias().retryOrLoad(
                GoldRewardDialog.newInstance(floatValue),
                parentFragmentManager, oOOooOoo.oo00000O(byteArrayOf(), 7),
                GoldRewardDialogCallback(this)
            )
        }
        (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.cbSound
            .setOnCheckedChangeListener { buttonView, isChecked ->
                soundEnabled = isChecked
            }

        //根据动画类型选择刮刮卡动画策略
        val type = AnimType.VALUE
        val onAnimValue = object : (MutableLiveData<Float>) -> Unit {
            override fun invoke(data: MutableLiveData<Float>) {
                data.observe(this@MirorioFragment, AnimValueObserver(this@MirorioFragment))
            }
        }
        val strategy: ScratchAnimStrategy = when (type.ordinal) {
            0 -> ValueAnimStrategy(this) { AnimValueObserver(this@MirorioFragment).onChanged(it) }
            1 -> ScaleAnimStrategy(this, onAnimValue)
            2 -> AlphaAnimStrategy(this, onAnimValue)
            3 -> RotateAnimStrategy(this, onAnimValue)
            else -> throw NoWhenBranchMatchedException()
        }
        // Assigned before the playGoldSound call at the end, so the first call has a strategy to
        // animate.
        scratchStrategy = strategy
        (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.lottieScratch
            .addAnimatorListener(animatorListener)

        //点击刮卡按钮,1秒内只响应一次
        (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.btnScratch.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = object : AnimationOwner(this@MirorioFragment), (Unit) -> Unit {
                override fun invoke(unit: Unit) {
                    if (!NetworkState.enabled) {
                        val context = this@MirorioFragment.requireContext()
                        val string = this@MirorioFragment.getString(R.string.network_cnn_err)
                        Toast.makeText(context, string, Toast.LENGTH_SHORT).also { tst ->
                            tst.show()
                        }
                    } else {
                        RequestExecutor(
                            RequestParams(
                                StringDecoder.decode(byteArrayOf(), 197),
                                oOOooOoo.oo00000O(byteArrayOf(), 99)
                            )
                        ).execute(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = RequestResultCallback(this))
                    }
                }
            })

        (getBinding() as GameScratchFragmentScratchersBinding).toolbar
            .setToolbarListener(object : CommonHeaderToolbar.ToolbarListener {
                override fun onBackClick() {
                    requireActivity().finish()
                }

                override fun onWalletClick() {
                    requireActivity().finish()
                    LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
                        .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 54)))
                }
            })
        val layoutButton: View =
            (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.btnScratch
        // Reacts to layout changes of the scratch button, which also gets a breathing animation
        // tied to this fragment.
        layoutButton.addOnLayoutChangeListener(ScratchButtonLayoutListener(this))
        (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.btnScratch
            .startBreathAnim(this)
        // scratchProgress starts at 0, so on opening the counter animates from 0 to the current
        // value. For example, 120 gives 0→120 over one second, and the gold sound plays.
        playGoldSound()
    }

    /** The lucky award's observer; the reward ad's status hands the award to [fragment]'s view model. */
    abstract class AwardCallback(@JvmField val fragment: MirorioFragment) : Observer<GameAwardType>

    override fun onResetState() {

    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the SCRATCH model is restored after returning from another
        // screen.
        ModelTracker.setModel(Model.SCRATCH)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Inflated without attaching to the container. Every getBinding cast in this class expects
     * this binding type.
     */
    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        return GameScratchFragmentScratchersBinding.inflate(inflater, container, false)
    }

}
