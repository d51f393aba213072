/*
 * Launches a staggered burst of coin images that fly from one view to another inside a container.
 * startGoldFly rejects non-positive counts, then for each coin createGoldAnimation measures the
 * three views in window coordinates and adds a new ImageView over the source. It then runs an 800
 * ms animator on that view, whose GoldPathUpdater moves it each frame and whose GoldFlyListener
 * removes it when it ends.
 */
package app.anim.fly

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.anim.DefaultTypeRegistry
import app.strings.StringDecoder
import common.text.TextResources

/**
 * 金币飞行动画工具类
 */
object GoldFlyLauncher {

    init {
        // 类加载时解码一次字符串，结果未使用
        StringDecoder.decode(byteArrayOf(), 125)
    }

    /**
     * Coin i starts i*200 ms after the call: with count 3 the delays are 0, 200 and 400 ms, so the
     * last coin lands at 1200 ms. The callback gets update, start and end events for every coin,
     * not once per burst.
     */
    fun startGoldFly(container: ViewGroup?, from: View?, to: View, count: Int, listener: FlyAnimUtils.FlyAnimCallback?) {
        // A zero or negative count only logs a warning and returns, so no view is added and the
        // callback is never called.
        if (count <= 0) {
            Log.w(TextResources.decodeText(byteArrayOf(), 104), StringDecoder.decode(byteArrayOf(), 174) + count)
            return
        }

        // 逐个创建金币动画（错开时间）
        for (i in 0 until count) {
            val delayPer = i * 200L
            createGoldAnimation(container, from, to, delayPer, listener)
        }
    }

    private fun createGoldAnimation(
        container: ViewGroup?,
        from: View?,
        to: View,
        delayPer: Long,
        listener: FlyAnimUtils.FlyAnimCallback?
    ) {
        // A missing container or source view skips only this coin, and each remaining coin in the
        // loop logs the same warning.
        if (container == null || from == null) {
            Log.w(StringDecoder.decode(byteArrayOf(), 54), StringDecoder.decode(byteArrayOf(), 166) + container + StringDecoder.decode(byteArrayOf(), 70) + from + StringDecoder.decode(byteArrayOf(), 189) + to)
            return
        }
        if (delayPer < 0) {
            Log.w(StringDecoder.decode(byteArrayOf(), 191), TextResources.decodeText(byteArrayOf(), 112) + delayPer)
            return
        }

        // 计算位置和尺寸
        val containerLoc = IntArray(2).also { container.getLocationInWindow(it) }
        // Subtracting the container's window position turns window positions into
        // container-relative ones. For example, a source at window (300, 900) in a container at
        // (0, 200) starts at (300, 700).
        val startLoc = IntArray(2).also { from.getLocationInWindow(it) }
        val endLoc = IntArray(2).also { to.getLocationInWindow(it) }

        val startBounds = FlyAnimUtils.FlyRect(
            x = startLoc[0] - containerLoc[0],
            y = startLoc[1] - containerLoc[1],
            width = from.width,
            height = from.height
        )

        val endBounds = FlyAnimUtils.FlyRect(
            x = endLoc[0] - containerLoc[0],
            y = endLoc[1] - containerLoc[1],
            width = to.width,
            height = to.height
        )
        // 创建金币视图
        val goldView = ImageView(container.context).apply {
            setImageResource(DefaultTypeRegistry.libcommon_lottery_dial_gold_icon)
            x = startBounds.x.toFloat()
            y = startBounds.y.toFloat()
        }
        // Giving the coin the source's width and height makes it cover the source exactly at
        // progress 0. It keeps that size for the whole flight, since only x and y change.
        container.addView(
            goldView,
            ViewGroup.LayoutParams(
                startBounds.width,
                startBounds.height
            )
        )

        // 为每个金币创建独立动画
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 800L
            this.repeatCount = 0
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(GoldPathUpdater(listener,goldView,startBounds,endBounds))
            addListener(GoldFlyListener(container,goldView,listener ,this,listener))
            // The view is already added, so a coin waiting out its delay sits visible over the
            // source until its turn.
            startDelay = delayPer
            start()
        }
    }
}
