/*
 * A lottery wheel widget that inflates its data-bound layout, turns taps on the click icon into
 * draw requests, and plays a one-second float animation on the animation target. The start and end
 * of that animation are reported to a LotteryStateListener. The stage list shows the supplied
 * slots in a three-row horizontal grid, with child clicks routed to LotteryItemClickHandler. The
 * draw count and the auto-draw switch are passed on to the residueDegree child, and both listeners
 * are dropped on detach.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.GoldAmountParser
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.databinding.LotteryLayoutLotteryBinding
import app.schedule.model.Slot
import app.lottery.listener.LotteryItemListener
import app.lottery.listener.LotteryStateListener
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import app.lottery.adapter.LotteryAwardAdapter
import app.lottery.action.LotteryDrawAction
import app.lottery.action.LotteryItemClickHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import lib.text.codec.impl.TextDecoder
import java.util.concurrent.TimeUnit

/**
 * Description: 转盘控件
 *
 */
class LotteryView : ConstraintLayout {

    /**
     * Assigned in initView, which the constructor calls, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LotteryLayoutLotteryBinding
    private var stageAdapter: LotteryAwardAdapter? = null
    var itemClickListener: LotteryItemListener? = null
    private var animListener: LotteryStateListener? = null
    /**
     * Exposed as a plain Java field, so assigning it directly skips the display update that
     * setLotteryNum performs.
     */
    @JvmField var lotteryNum = 0
    var stageItems: MutableList<Slot> = ArrayList()
    var defaultAlpha = 0.0f

    constructor(context: Context) : super(context, null, 0) {
        initView(context)
    }

    /**
     * Property initializers and init blocks run before the secondary constructor body, so these
     * entries are registered before initView inflates the layout.
     */
    val weightedPicker = GoldAmountParser<IntRange>()

    // Reward ranges, picked by the weight of each lottery type
    init {
        // Three entries are registered, one for each listed LotteryType, and each is paired with
        // that type's weight.
        weightedPicker.add(
            GoldAmountParser.Entry(IntRange(20, 50)), LotteryType.GOLD.weight
        )
        weightedPicker.add(
            GoldAmountParser.Entry(IntRange(60, 70)), LotteryType.RED_PACKET.weight
        )
        weightedPicker.add(
            GoldAmountParser.Entry(IntRange(150, 200)), LotteryType.GIFT_BAG.weight
        )
    }

    private fun initView(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.game_lottery_layout_lottery, this, true
        )
        // throttleFirst passes the first tap and drops any further taps for the next second, so a
        // fast double tap starts one draw, not two.
        val clicks: Observable<Unit> = binding.clickIcon.clicks().throttleFirst(1, TimeUnit.SECONDS)
        // LotteryDrawAction receives this view and runs once for each tap that passes the
        // throttle.
        clicks.subscribeBy(onNext = LotteryDrawAction(this@LotteryView))
    }

    fun playLotteryAnimation(lotteryType: LotteryType, vararg value: Float) {
        binding.animTarget.clearAnimation()
        // The property name comes from TextDecoder, and value supplies the keyframes. For example,
        // 0f and 1800f animate from 0 to 1800 over 1000 ms, slow at both ends.
        val animator = ObjectAnimator.ofFloat(
            binding.animTarget, TextDecoder.decode(byteArrayOf(), 239), *value
        )
        val accelerateDecelerateInterpolator = AccelerateDecelerateInterpolator()
        animator.interpolator = accelerateDecelerateInterpolator
        animator.duration = 1000
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                animListener?.onAwardPicked(lotteryType)
            }

            // Android also calls this after a cancel, so the result view is shown and the award
            // confirmed even when the animation is cancelled.
            override fun onAnimationEnd(p0: Animator) {
                binding.resultView.visibility = VISIBLE
                animListener?.onAwardConfirmed(lotteryType)
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }
        })
        animator.start()

    }

    /**
     * Both callbacks use safe calls, so an animation still running at detach calls back into
     * nothing.
     */
    override fun onDetachedFromWindow() {
        animListener = null
        itemClickListener = null
        super.onDetachedFromWindow()
    }

    /**
     * A negative count is stored here, but the shown text stays unchanged, because setAutoNum only
     * rewrites the text when num >= 0.
     */
    fun setLotteryNum(num: Int) {
        lotteryNum = num
        binding.residueDegree.setAutoNum(num)
    }

    fun setSwitchBtnOnClickListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.residueDegree.setSwitchListener(listener)
    }

    fun setAutoLotterySwitch(switchOver: Boolean) {
        binding.residueDegree.setAutoLottery(switchOver)
    }

    fun setLotteryAnimListener(listener: LotteryStateListener?) {
        animListener = listener
    }

    /**
     * Each call builds a new adapter over the given list and replaces the previous one. Three
     * spans in horizontal orientation give three rows, so 7 slots fill columns of 3, 3 and 1.
     */
    fun setStageItemData(schedule: MutableList<Slot>) {
        stageItems = schedule
        stageAdapter = LotteryAwardAdapter(stageItems)
        val manager: GridLayoutManager =
            GridLayoutManager(this.context, 3, RecyclerView.HORIZONTAL, false)
        binding.stageList.layoutManager = manager
        binding.stageList.adapter = stageAdapter

        stageAdapter?.setOnItemChildClickListener(LotteryItemClickHandler(this))
    }

    fun setItemAdapterOnClickListener(listener: LotteryItemListener?) {
        itemClickListener = listener
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
