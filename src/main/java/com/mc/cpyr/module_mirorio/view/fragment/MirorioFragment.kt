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
import com.base.core.lib.net.api.ApiClient
import app.common.log.LogHelper
import com.base.core.request.task.RequestExecutor
import com.base.core.request.task.RequestParams
import com.common.livedata.event.ConsumableEvent
import com.common.livedata.event.LiveEventBusUtil
import com.game.app.common.R as CommonR
import com.game.app.common.base.BaseViewModel
import com.game.app.common.base.BaseVmFragment
import com.game.app.common.base.UiMessage
import com.game.app.common.data.coin.CoinManager
import com.game.app.common.dialog.DialogHelper
import com.game.app.common.dialog.GoldRewardDialog
import com.game.app.common.dialog.OfferDialog
import com.game.app.common.dialog.RedPacketDialog
import com.game.app.common.ext.startBreathAnim
import com.game.app.common.network.state.NetworkState
import com.game.app.common.popup.PopupManager
import com.game.app.common.utils.CoinFlyHelper
import com.game.app.common.utils.DateChecker
import com.game.app.common.utils.GoldSoundPlayer
import com.game.app.common.utils.ModelTracker
import com.mc.cpyr.module_mirorio.view.fragment.MirorioViewModelFactory
import com.game.app.common.utils.anim.AlphaAnimStrategy
import com.game.app.common.utils.anim.RotateAnimStrategy
import com.game.app.common.utils.anim.ScaleAnimStrategy
import com.game.app.common.utils.anim.ScratchAnimStrategy
import com.game.app.common.utils.anim.ValueAnimStrategy
import app.marquee.MarqueeStartRunnable
import com.game.app.data.model.ScratchRecord
import app.ui.rewards.RewardViewModel
import com.game.app.data.viewmodel.ScratchReportConsumer
import com.game.app.data.viewmodel.ScratchReportErrorConsumer
import com.game.app.scratchers.R
import com.game.app.scratchers.databinding.GameScratchFragmentScratchersBinding
import com.game.app.scratchers.view.callback.AnimValueObserver
import com.game.app.scratchers.view.callback.CoinFlyEndCallback
import com.game.app.scratchers.view.callback.GoldRewardDialogCallback
import com.game.app.scratchers.view.callback.LuckyAwardCallback
import com.game.app.scratchers.view.callback.OfferDialogCallback
import com.game.app.scratchers.view.callback.RedPacketDialogCallback
import com.game.app.scratchers.view.callback.RequestResultCallback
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
            CoinFlyHelper.fly(
                (mirorioFragment.getBinding() as GameScratchFragmentScratchersBinding).rootLayout,
                (mirorioFragment.getBinding() as GameScratchFragmentScratchersBinding).scratchContent.ivGold,
                (mirorioFragment.getBinding() as GameScratchFragmentScratchersBinding).toolbar.getCoinView(),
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

    private val bindingHolder: Lazy<DialogHelper> = lazy { DialogHelper(this) }
    fun getScratchHelperAlias(): DialogHelper = bindingHolder.value

    var soundEnabled = false
    var scratchProgress = 0f

    //刷新金币数并播放金币音效
    fun playGoldSound() {
        scratchProgress.also { scratchProgress = CoinManager.getInstance().getCoinCount() }
            .also { pre ->
                scratchStrategy?.play(
                    (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.ivGold,
                    1000L, pre, scratchProgress
                )
            }

        val context = requireContext()
        GoldSoundPlayer.mediaPlayer ?: run {
            GoldSoundPlayer.mediaPlayer = MediaPlayer.create(
                context.applicationContext,
                CommonR.raw.libcommon_gold
            )
        }
        GoldSoundPlayer.mediaPlayer?.start()

    }

    //刮刮卡策略
    var scratchStrategy: ScratchAnimStrategy? = null
    override fun getViewModel(): BaseViewModel = getMirorioViewModel()

    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            val scratchButton =
                (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.btnScratch
            scratchButton.isEnabled = true
            val scratchViewModel = getMirorioViewModel()
            //剩余次数不足时提示
            if (--scratchViewModel.remainingTimes < 0) {
                scratchViewModel.toastMessage.value =
                    UiMessage(StringDecoder.decode(byteArrayOf(), 223))
            } else {
                scratchViewModel.scratchCount++
                scratchViewModel.scratchStarted.value = true
                val type = (scratchViewModel.getRepository().awardEvent.value as ConsumableEvent<*>)
                    .peekContent() as GameAwardType
                //每第四次触发幸运大奖
                if (scratchViewModel.scratchCount % 4 == 0) {
                    scratchViewModel.luckyAward.value = type
                } else {
                    scratchViewModel.showAward(type)
                }
                scratchViewModel.scratchRecord.remainingTimes = scratchViewModel.remainingTimes
                scratchViewModel.remainingText.value =
                    StringDecoder.decode(byteArrayOf(), 44) + scratchViewModel.remainingTimes + ""
                val key = oOOooOoo.oo00000O(byteArrayOf(), 186)
                val record = scratchViewModel.scratchRecord
                //记录过期时重置
                if (DateChecker.isExpired(record.lastUpdateTime)) {
                    val classLogger = LogHelper.tag(StringDecoder.decode(byteArrayOf(), 41))
                    classLogger.d(
                        oOOooOoo.oo00000O(byteArrayOf(), 176)
                                + ScratchRecord::class.java.simpleName
                                + oOOooOoo.oo00000O(byteArrayOf(), 202)
                    )
                    val timeLogger = LogHelper.tag(StringDecoder.decode(byteArrayOf(), 41))
                    timeLogger.d(
                        oOOooOoo.oo00000O(byteArrayOf(), 23) + record.lastUpdateTime
                                + StringDecoder.decode(byteArrayOf(), 248) + System.currentTimeMillis()
                                + StringDecoder.decode(byteArrayOf(), 40)
                    )
                    record.reset()
                }
                val json = AppComponentHolder.baseAppComponent.gson().toJson(record)
                val apiService = ApiClient.getApiService()
                scratchViewModel.addDisposable(
                    apiService.postData(key, json)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ScratchReportConsumer, ScratchReportErrorConsumer(scratchViewModel))
                )
            }

            (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.lottieScratch.ooO0oOoO()
            (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.lottieScratch.setProgress(0f)
        }

        override fun onAnimationStart(animation: Animator) {
            (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.btnScratch.isEnabled = false
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    override fun initObservers() {
        LiveEventBusUtil.get<Boolean>(StringDecoder.decode(byteArrayOf(), 96))
        (getBinding() as GameScratchFragmentScratchersBinding).scratchContent
            .setViewModel(getMirorioViewModel())
        //跑马灯数据
        getMirorioViewModel().marqueeMessages.observe(this) { list ->
            val marqueeView =
                (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.marqueeView
            val inAnimResId = marqueeView.inAnimResId
            val outAnimResId = marqueeView.outAnimResId
            if (list.isNotEmpty()) {
                marqueeView.setMessages(list)
                marqueeView.post(MarqueeStartRunnable(marqueeView, inAnimResId, outAnimResId))
            }
        }
        getMirorioViewModel().scratchStarted.observe(this) {
        }
        getMirorioViewModel().luckyAward.observe(this, object : Observer<GameAwardType> {
            override fun onChanged(type: GameAwardType) {
                PopupManager.show(
                    StringDecoder.decode(byteArrayOf(), 127),
                    this@MirorioFragment.childFragmentManager,
                    LuckyAwardCallback(this, type)
                )
            }
        })
        getMirorioViewModel().offerReward.observe(this) {
            val floatValue: Float = it
            getScratchHelperAlias().showDialog(
                OfferDialog.newInstance(5),
                parentFragmentManager, oOOooOoo.oo00000O(byteArrayOf(), 110),
                OfferDialogCallback(this, floatValue)
            )
        }
        getMirorioViewModel().redPacketReward.observe(this) {
            val floatValue: Float = it
            getScratchHelperAlias().showDialog(
                RedPacketDialog.newInstance(floatValue),
                parentFragmentManager, StringDecoder.decode(byteArrayOf(), 252),
                RedPacketDialogCallback(this)
            )
        }
        getMirorioViewModel().goldReward.observe(this) {
            val floatValue: Float = it
            getScratchHelperAlias().showDialog(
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
                data.observe(this@MirorioFragment, AnimValueObserver(this))
            }
        }
        val strategy: ScratchAnimStrategy = when (type.ordinal) {
            0 -> ValueAnimStrategy(this, onAnimValue)
            1 -> ScaleAnimStrategy(this, onAnimValue)
            2 -> AlphaAnimStrategy(this, onAnimValue)
            3 -> RotateAnimStrategy(this, onAnimValue)
            else -> throw NoWhenBranchMatchedException()
        }
        scratchStrategy = strategy
        (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.lottieScratch
            .addAnimatorListener(animatorListener)

        //点击刮卡按钮,1秒内只响应一次
        (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.btnScratch.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = object : (Unit) -> Unit {
                override fun invoke(unit: Unit) {
                    if (!NetworkState.isConnected) {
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

                override fun onCloseClick() {
                    requireActivity().finish()
                    LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
                        .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 54)))
                }
            })
        val layoutButton: View =
            (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.btnScratch
        layoutButton.addOnLayoutChangeListener(ScratchButtonLayoutListener(this))
        (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.btnScratch
            .startBreathAnim(this)
        playGoldSound()
    }

    override fun onResetState() {

    }

    override fun onResume() {
        super.onResume()
        ModelTracker.setCurrentModel(Model.SCRATCH)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        return GameScratchFragmentScratchersBinding.inflate(inflater, container, false)
    }

}
