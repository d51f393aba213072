/*
 * Runs a lottery dial screen whose state lives in a SchedulePresenter shared across the activity.
 * initData loads the schedule on an IO thread, shows an ad, builds two animators and then wires
 * LiveData observers. The spin button consumes one count, picks a weighted result and posts it to
 * lotteryState, whose observer spins the arrow. The same click moves progress on one of the first
 * three slots, chosen by how many counts are used. Balance changes animate the arrow and play a
 * shared gold sound, and companion helpers route a selected prize into dialogs shown through
 * spinHelper.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.core.di.AppComponentHolder.baseAppComponent
import app.logging.FileLogger
import network.api.ApiClient
import app.common.util.createLazy
import com.helper.ktx.android.view.ext.showToast
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.R as CommonR
import com.mc.cpyr.lib_common.ad.AdManager
import app.base.ui.fragment.binding.core.BaseBindingFragment as BaseFragment
import com.mc.cpyr.lib_common.base.MessageEvent
import animation.callback.result.UpgradeManager as BalanceManager
import app.dialog.ui.LotteryRedPacketFragment
import app.dialog.ui.LotteryRedPacketSuccessFragment
import app.dialog.ui.GiftBigDialogFragment as LotteryRewardFragment
import app.dialog.ui.NetworkErrorPresenter
import app.dialog.ui.LotteryRedPacketSuccessFragment as RewardDialogFragment
import network.work.NetworkUpdateScheduler
import app.ui.base.common.helper.KvStore
import com.mc.cpyr.lib_common.utils.FlyAnimUtilsHolder
import com.mc.cpyr.lib_common.utils.Model
import app.anim.fly.SoundPlayerHolder
import app.anim.fly.SourceState
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.utils.anim.BaseAnim as AnimationBase
import com.mc.cpyr.lib_common.utils.anim.RotationAnim
import com.mc.cpyr.lib_common.utils.anim.ScaleAnim
import com.mc.cpyr.lib_common.utils.anim.TranslationAnim
import com.mc.cpyr.lib_common.utils.anim.ValueAnim
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.databinding.GameLotteryFragmentDialBinding
import app.schedule.model.Schedule
import app.lottery.adapter.LotteryAwardAdapter
import com.mc.cpyr.module_lottery.mvvm.viewmodel.ScheduleErrorConsumer
import com.mc.cpyr.module_lottery.mvvm.viewmodel.ScheduleLoadConsumer
import app.schedule.presenter.SchedulePresenter
import app.bootstrap.GoldAmountParser as ClassMapper
import app.bootstrap.EventDispatcher as Task
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@Route(path = "/lottery/dial")
class LotteryFragment() : BaseFragment<GameLotteryFragmentDialBinding>() {

    /**
     * Resting angle of the spin arrow after the last spin, used as the start of the next spin;
     * animateSector sets it to 270, 180 or 315.
     */
    private var rotationAngle = 0f

    private var currentIndex = 0

    /** Countdown ticks of the red-packet ad since the last extra ad (one is shown every fifth). */
    var lastIndex = 0

    /**
     * Spins the prize arrow over 2000 ms; built in initData and dropped in onDestroyView, so calls
     * made outside that span do nothing.
     */
    private var rotationAnimator: AnimationBase? = null

    /**
     * Animates binding.arrow from the previous balance to the current one over 1000 ms in
     * playSpinSound.
     */
    private var valueAnimator: AnimationBase? = null

    /**
     * Value read from BalanceManager.INSTANCE.getCurrentValue() at the last playSpinSound call,
     * used as the start of the next value animation.
     */
    private var lastRotation: Float = 0f
    /**
     * Rebuilt on every scheduleState emission, so list item callbacks always belong to the latest
     * schedule.
     */
    private var adapter: LotteryAwardAdapter? = null
    /**
     * Last result posted to lotteryState, kept for the click and dialog callbacks.
     */
    internal var lotteryResult: ClassMapper.Entry<IntRange>? = null
    /**
     * Replaced by each scheduleState and prizeState emission.
     */
    internal var prizeList: MutableList<app.schedule.model.Slot> = ArrayList()


    /**
     * Passes attachToParent = false, so the fragment framework adds the root view to container.
     */
    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): GameLotteryFragmentDialBinding = GameLotteryFragmentDialBinding.inflate(
        inflater, container, false
    )

    override fun initView() {
        Task.log(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 13))
        // Gives the layout's data bindings the activity-scoped view model.
        this.binding.setViewModel(this.viewModel)
    }

    override fun onLazyLoad() {
    }

    /**
     * Releasing and nulling the shared player makes playSpinSound create a new one after the view
     * is rebuilt.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        rotationAnimator = null
        valueAnimator = null

        SoundPlayerHolder.player?.release()
        SoundPlayerHolder.player = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so SourceState again reports the lottery model after another
        // screen has changed it.
        SourceState.setModel(Model.LOTTERY)
    }

    /**
     * Animators are created before the observers, so a lotteryState value delivered on
     * registration can already spin the arrow.
     */
    override fun initData() {
        viewModel.run {
            view.log(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 195))
            // The schedule request runs on Schedulers.io(), and both consumers get the view model
            // so they can publish its result; the subscription goes to addDisposable.
            addDisposable(
                ApiClient.getService()
                    .requestSchedule(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 60))
                    .subscribeOn(Schedulers.io())
                    .subscribe(ScheduleLoadConsumer(this), ScheduleErrorConsumer(this))
            )

            // The ad goes into the panel's ad container and is tied to this fragment's lifecycle.
            AdManager.instance.showAd(
                adId = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 116),
                container = binding.panel.adContainer,
                lifecycleOwner = this@LotteryFragment,
                callback = AdCallbacks.instance,
            )
        }

        // 按动画类型的序号创建对应的动画实现
        val rotationType = AnimType.ROTATION
        // Subscribes to the animation's LiveData with an empty observer, using this fragment as
        // lifecycle owner.
        val onRotationUpdate: (MutableLiveData<Float>) -> Unit = {
            it.observe(this@LotteryFragment) {
            }
        }
        // The enum ordinal selects the implementation: 0 Rotation, 1 Value, 2 Scale, 3
        // Translation; any other ordinal throws.
        rotationAnimator = when (rotationType.ordinal) {
            0 -> RotationAnim(this, onRotationUpdate)
            1 -> ValueAnim(this) {}
            2 -> ScaleAnim(this, onRotationUpdate)
            3 -> TranslationAnim(this, onRotationUpdate)
            else -> throw NoWhenBranchMatchedException()
        }

        val valueType = AnimType.VALUE
        val onValueUpdate: (MutableLiveData<Float>) -> Unit = {
            it.observe(this@LotteryFragment) {
            }
        }
        // Same mapping for the balance animator; the ValueAnim branch gets an empty lambda rather
        // than onValueUpdate.
        valueAnimator = when (valueType.ordinal) {
            0 -> RotationAnim(this, onValueUpdate)
            1 -> ValueAnim(this) {}
            2 -> ScaleAnim(this, onValueUpdate)
            3 -> TranslationAnim(this, onValueUpdate)
            else -> throw NoWhenBranchMatchedException()
        }

        binding.autoSwitch.setOnClickListener {
            // Uses the app component's context, so the broadcast does not depend on this fragment
            // still being attached.
            LocalBroadcastManager.getInstance(baseAppComponent.context())
                .sendBroadcast(Intent(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 41)))
        }

        // Each schedule sets the remaining count from durationMinutes and the switch from enabled,
        // then rebuilds the prize grid.
        viewModel.scheduleState.observe(this@LotteryFragment) {
            binding.panel.residue.setAutoNum(it.durationMinutes)
            binding.panel.residue.setAutoLottery(it.enabled)

            prizeList = it.slots
            adapter = LotteryAwardAdapter(prizeList)
            // Horizontal with span 3, so items fill three rows and the grid scrolls sideways.
            val layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.HORIZONTAL, false)

            binding.panel.prizeRecycler.layoutManager = layoutManager
            binding.panel.prizeRecycler.adapter = adapter

            /* 点击列表事件  */
            adapter?.setOnItemChildClickListener(app.lottery.ui.callbacks.RedPacketClickListener(this@LotteryFragment))
        }

        viewModel.lotteryCount.observe(this@LotteryFragment) {
            binding.panel.residue.setAutoNum(it)
        }


        // 监听奖品设置
        viewModel.prizeState.observe(this@LotteryFragment) {
            prizeList = it
            // Redraws the current adapter; it is not replaced here.
            adapter?.notifyDataSetChanged()
        }
        // 抽奖结果
        viewModel.lotteryState.observe(this@LotteryFragment) {
            getLogger().log(
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 235) + it.value
            )
            // The entry's weight picks the arrow angle; only 60, 25 and 15 move it.
            lotteryResult = it
            // 旋转到指定角度
            animateSector(this@LotteryFragment, it.weight, binding.panel.spinArrow)
        }

        /* 开关事件  */
        binding.panel.residue.setSwitchListener { _, isChecked ->
            viewModel.scheduleState.value?.enabled = isChecked
            // Called even when no schedule is loaded yet, in which case enabled is left unchanged.
            viewModel.updateSchedule()
        }

        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap spins once.
        binding.panel.spinButton
            .clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (NetworkUpdateScheduler.enabled.not()) {
                    // Returns before touching the count, so an offline tap uses no spin.
                    showToast(requireContext(), getString(R.string.network_cnn_err))
                    return@subscribeBy
                }
                if (binding.panel.tipView.visibility == View.VISIBLE) {
                    binding.panel.tipView.visibility = View.GONE
                }
                val current = viewModel.lotteryCount.value ?: 30
                val count = current - 1
                if (count < 0) {
                    // A negative count means the current count was 0 or less; a missing count
                    // counts as 30, so it goes to 29. The negative value is stored and loadState
                    // gets an event, while lotteryCount stays as it was.
                    KvStore.getInstance().mmkv.encode(
                        oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 156),
                        count
                    )
                    viewModel.loadState.setValue(
                        MessageEvent(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 58))
                    )
                } else {
                    Task.log(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 18))
                    // For example a count of 30 becomes 29 here before the draw.
                    viewModel.lotteryCount.setValue(count)
                    // 按权重随机抽取结果
                    val mapper = ClassMapper<IntRange>()
                    // Entries carry weights 60, 15 and 25; the branches in animateSector and
                    // onPrizeSelected match exactly these three numbers.
                    mapper.add(ClassMapper.Entry(20..50), 60)
                    mapper.add(ClassMapper.Entry(60..70), 15)
                    mapper.add(ClassMapper.Entry(150..200), 25)
                    // Posting the pick triggers the lotteryState observer, which logs it and spins
                    // the arrow.
                    viewModel.lotteryState.setValue(mapper.pick())
                    viewModel.scheduleState.value?.let {
                        it.durationMinutes = count
                        // Counts used so far. With intervalMinutes 30 and count 27 this gives 3
                        // (first tier), count 20 gives 10 (second), count 5 gives 25 (third), and
                        // 31 or more changes no slot.
                        val interval = it.intervalMinutes - count
                        val builder = StringBuilder()
                        o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.ooO0OoO(byteArrayOf(), 190, builder, interval)
                        viewModel.view.log(
                            builder.append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 91))
                                .toString()
                        )
                        // Tiers are checked in order, so each click moves only one slot; a
                        // negative interval falls in the first tier. Slots 0, 1 and 2 are read by
                        // index, so the schedule must hold the indexed slot.
                        when {
                            interval < 6 -> {
                                val slot = it.slots[0]
                                // No cap here; repeating becomes true only when the value reaches
                                // exactly 5 and is never cleared.
                                slot.stepValue++
                                if (slot.stepValue == 5) {
                                    slot.repeating = true
                                }
                                viewModel.prizeState.setValue(it.slots)
                            }

                            interval < 16 -> {
                                val slot = it.slots[1]
                                slot.stepValue++
                                if (slot.stepValue == 10) {
                                    slot.repeating = true
                                }
                                viewModel.prizeState.setValue(it.slots)
                            }

                            interval < 31 -> {
                                val slot = it.slots[2]
                                // The third slot stops counting at 30 and turns repeating at 15.
                                if (it.slots[2].stepValue < 30) it.slots[2].stepValue++
                                if (slot.stepValue == 15) {
                                    slot.repeating = true
                                }
                                viewModel.prizeState.setValue(it.slots)
                            }
                        }
                    }
                    // Saves the schedule on every successful spin, even when no schedule value was
                    // present.
                    viewModel.setSchedule(viewModel.scheduleState.value)
                }

            })


        // Every balance emission runs the value animation and the gold sound.
        BalanceManager.INSTANCE.subject.observe(this) {
            playSpinSound()
        }


    }

    /**
     * 扇形旋转动画
     * @param degree 抽奖结果对应的值
     * @param arrow 箭头指示器
     */
    private fun animateSector(
        context: LotteryFragment,
        degree: Int,
        arrow: AppCompatImageView
    ) {
        // Each target is four full turns plus the stored angle: 1710 = 1440 + 270, 1620 = 1440 +
        // 180, 1755 = 1440 + 315. From 270 with weight 25 the arrow turns 1350 degrees and
        // rotationAngle becomes 180, the same position modulo 360. Other weights leave the arrow
        // still.
        when (degree) {
            60 -> {
                context.getLogger().log(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 85))
                context.animateRotation(arrow, context.rotationAngle, 1710f)
                context.rotationAngle = 270f
            }
            25 -> {
                context.getLogger().log(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 237))
                context.animateRotation(arrow, context.rotationAngle, 1620f)
                context.rotationAngle = 180f
            }
            15 -> {
                context.getLogger().log(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 50))
                context.animateRotation(arrow, context.rotationAngle, 1755f)
                context.rotationAngle = 315f
            }
        }
    }

    /**
     * File logger named after the class's simple name.
     */
    private fun getLogger() = FileLogger.currentLoader(LotteryFragment::class.java.simpleName)

    /**
     * values are the start and end angles; nothing happens while rotationAnimator is null.
     */
    private fun animateRotation(view: View, vararg values: Float) {
        rotationAnimator?.start(view, 2000L, *values)
    }

    private fun playSpinSound() {
        // 记录上一次的数值
        val previousRotation = lastRotation
        // 获取当前余额
        val currentRotation = BalanceManager.INSTANCE.getCurrentValue()
        // Stored before animating, so the next balance change starts where this one ends.
        lastRotation = currentRotation

        valueAnimator?.start(binding.arrow, 1000L, previousRotation, currentRotation)

        val context = requireContext()
        // 初始化并播放音效

        SoundPlayerHolder.player ?: MediaPlayer.create(
            context.applicationContext, CommonR.raw.libcommon_gold
        ).run {
            SoundPlayerHolder.player = this
        }
        // One MediaPlayer lives in SoundPlayerHolder and is created only when the holder is empty,
        // then started on every call.
        SoundPlayerHolder.player?.start()
    }

    /**
     * Shows the success dialog with count as a float. A callback result of -1 opens the reward
     * dialog with index. Any other result respins when auto lottery is on and plays the balance
     * sound.
     */
    internal fun requestSpin(count: Int, index: Float) {
        spinHelper.retryOrLoad(
            dialog = LotteryRedPacketSuccessFragment.newInstance(count.toFloat()),
            fragmentManager = parentFragmentManager,
            tag = o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 150)
        ) {
            if (it == -1) {
                spinHelper.retryOrLoad(
                    dialog = LotteryRewardFragment.newInstance(index),
                    fragmentManager = parentFragmentManager,
                    tag = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 41)
                ) {
                }
            } else {
                if (isAutoLottery(this)) {
                    // Goes through the throttled clicks() stream, so it obeys the same one-second
                    // window and count rules as a tap.
                    binding.panel.spinButton.performClick()
                }
                playSpinSound()
            }
        }
    }

    /**
     * The !! throws when no schedule value is loaded, so call it only after a schedule has been
     * received.
     */
    internal fun isAutoLottery(context: LotteryFragment) = context.viewModel.scheduleState.value?.enabled!!

    companion object {
        const val INITIAL_INDEX = 0

        /** The log of [context]. */
        @JvmStatic
        fun getLogger(context: LotteryFragment) = context.getLogger()

        /** Plays the balance animation and the gold sound of [context]. */
        @JvmStatic
        fun playSpinSound(context: LotteryFragment) = context.playSpinSound()

        /**
         * Makes the arrow visible first, then flies the icon between ring and arrow, passing 4 and
         * a callback bound to this fragment.
         */
        @JvmStatic
        fun playEntryAnimation(context: LotteryFragment) {
            if (context.binding.arrow.visibility != View.VISIBLE) {
                context.binding.arrow.visibility = View.VISIBLE
            }

            FlyAnimUtilsHolder.instance.startFlyAnimation(
                context.binding.ring,
                context.binding.arrow,
                context.binding.pointer.content.icon,
                4, FlyAnimEndCallback(context)
            )
        }

        /**
         * Routes by the same numbers as animateSector: 25 opens the red packet dialog with text
         * truncated to an int, 60 opens the reward dialog, and 15 calls requestSpin with percent
         * as its count. Null or other values do nothing.
         */
        @JvmStatic
        fun onPrizeSelected(context: LotteryFragment, state: Int?, text: Float, percent: Int = 5) {
            when (state) {
                25 -> {
                    context.spinHelper.retryOrLoad(
                        dialog = LotteryRedPacketFragment.newInstance(text.toInt()),
                        fragmentManager = context.parentFragmentManager,
                        tag = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 165),
                        RedPacketDialogCallback(context)
                    )
                }
                60 -> {
                    context.spinHelper.retryOrLoad(
                        dialog = RewardDialogFragment.newInstance(text),
                        fragmentManager = context.parentFragmentManager,
                        tag = o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 165),
                        RewardDialogCallback(context)
                    )
                }
                15 -> {
                    context.requestSpin(percent, text)
                }
            }
        }
    }

    /**
     * Shows every dialog of this screen through retryOrLoad.
     */
    private val spinHelper: NetworkErrorPresenter by createLazy {
        NetworkErrorPresenter(this)
    }

    val viewModel: SchedulePresenter by createLazy {
        // Scoped to the activity, so other fragments of the same activity share this state and it
        // outlives this view. NewInstanceFactory needs a no-argument constructor, and
        // requireActivity throws if read before the fragment is attached.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[SchedulePresenter::class.java]
    }
}
