/*
 * Drives a timed vibration session that can be played, paused, resumed and reset, with progress
 * reported in timer ticks. Setting playState, usually through advance, starts or stops the looping
 * vibration and a CountDownTimer that calls stateListener every 200 ms. Tick counters and the
 * remaining milliseconds carry progress across a pause, so a resume continues the count. When the
 * owner's lifecycle pauses, or the timer finishes, the session is reset and endAction runs.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.Delegates
import app.strings.StringDecoder

class DustHelper(
    context: Context
) : DefaultLifecycleObserver {

    var duration = 20_000L

    /**
     * Total ticks so far, which is elapsedTicks plus the ticks of the current run.
     */
    var savedTicks = 0

    var remainingTicks = 0

    var elapsedTicks = 0

    /**
     * Milliseconds left on the running timer, which a resume uses as the new duration.
     */
    var initialDuration = 0L

    private val vibrator =
        context.getSystemService(StringDecoder.decodeText(byteArrayOf(), 115)) as Vibrator

    var startAction: () -> Unit = {}
    var pauseAction: () -> Unit = {}
    var resetAction: () -> Unit = {}
    var endAction: () -> Unit = {}
    var stateListener: (Int) -> Unit = { _ -> }

    /**
     * reset writes this field directly, so it does not trigger the playState observer.
     */
    var state = STATE_NONE
        private set

    //设置后按新状态开始、暂停、继续或重置
    var playState: Int by Delegates.observable(STATE_NONE) { _, _, newValue ->
        state = newValue
        when (newValue) {
            STATE_PLAY -> startVibration()
            STATE_PAUSE -> {
                cancelVibration()
                elapsedTicks = savedTicks
                pauseAction()
            }
            // Example: pausing after about 2 s gives elapsedTicks 10 and about 18000 ms left. The
            // resumed timer runs for that time and reports ticks 11, 12 and so on.
            STATE_RESUME -> {
                duration = initialDuration
                remainingTicks = 0
                startVibration()
            }
            STATE_RESET -> reset(false)
        }
    }

    private var countDownTimer: CountDownTimer? = null

    override fun onPause(owner: LifecycleOwner) = reset(false)


    private fun cancelVibration() {
        vibrator.cancel()
        countDownTimer?.cancel()
        countDownTimer = null
    }


    /**
     * With removeState false, endAction also runs. The default call clears all values silently.
     */
    fun reset(removeState: Boolean = true) {
        state = STATE_RESET
        duration = 20_000L
        initialDuration = 0L
        savedTicks = 0
        remainingTicks = 0
        elapsedTicks = 0

        cancelVibration()
        if (!removeState) {
            endAction()
        }
    }


    /**
     * @param timings 震动时间集合，单位毫秒，依次为不震动、震动交替的时长
     *
     * @param amplitudes 振幅集合，取值 0 - 255，0 表示马达不转动。[timings] 与 [amplitudes] 集合长度与顺序需一一对应
     *
     * @param repeat 重复开始的下标，置-1则不重复
     */
    fun startVibration(
        timings: LongArray = longArrayOf(0L, 1000L),
        amplitudes: IntArray = intArrayOf(255, 255),
        repeat: Int = 0
    ) {
        cancelVibration()
        // cancelVibration has just cleared the timer, so a new one is built from the current
        // duration on every call.
        if (countDownTimer == null) {
            countDownTimer =
                object : CountDownTimer(duration, UPDATE_STATE_INTERVAL) {

                    override fun onTick(millisUntilFinished: Long) {
                        //剩余时间
                        initialDuration = millisUntilFinished
                        remainingTicks++
                        savedTicks = elapsedTicks + remainingTicks
                        stateListener(savedTicks)
                    }

                    override fun onFinish() {
                        reset(false)
                    }
                }.start()
        }
        startAction()
        vibratePattern(timings, amplitudes, repeat)
    }


    /**
     * 按给定波形震动，低版本系统使用固定波形
     */

    private fun vibratePattern(
        timings: LongArray? = null,
        amplitudes: IntArray? = null,
        repeat: Int = -1
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createWaveform(
                    timings,
                    amplitudes,
                    repeat
                )
            )
        } else {
            // Below API 26, the amplitudes are ignored and a fixed 1000 ms pattern is used, even
            // for vibrateShort.
            vibrator.vibrate(longArrayOf(0, 1000), repeat)
        }
    }

    /**
     * NONE and RESET go to PLAY, PAUSE goes to RESUME, and PLAY or RESUME go to PAUSE.
     */
    fun advance() {
        when (state) {
            STATE_NONE, STATE_RESET -> playState = STATE_PLAY
            STATE_PAUSE -> playState = STATE_RESUME
            STATE_PLAY -> playState = STATE_PAUSE
            STATE_RESUME -> playState = STATE_PAUSE
        }
    }

    //短马达震动模式
    fun vibrateShort() {
        var time = 100L
        // Gives one 100 ms pulse with no repeat, and leaves the timer and state unchanged.
        vibratePattern(longArrayOf(0, time), intArrayOf(255, 255))
    }


    companion object {
        /** 倒计时回调间隔，单位毫秒 */
        private const val UPDATE_STATE_INTERVAL = 200L
        const val STATE_NONE = -1
        const val STATE_PLAY = 0
        const val STATE_PAUSE = 1
        const val STATE_RESUME = 2
        const val STATE_RESET = 3
    }

}
