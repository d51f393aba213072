/*
 * Shows a volume screen: a Lottie progress view with percentage text set to the device volume, a
 * list of Placement items, and a title bar with a back action. initView reads AudioHelper's
 * current and maximum volume to set the starting level. It also registers callbacks built from
 * this fragment for volume changes, the action button and item clicks. animateProgress runs a 500
 * ms animation from currentFrame to a target percent, then stores that target, so each animation
 * starts where the last one finished.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.audio

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils.AudioHelper
import core.scenes.lib.R
import core.scenes.lib.databinding.AudioFragmentBinding
import app.session.model.Placement
import core.scenes.lib.ui.scene.model.tools.newtools.adapter.AudioAdapter
import app.scenes.audio.AudioProgressLambda as AudioVolumeCallback
import app.scenes.audio.AudioVolumeClickListener as AudioClickListener
import app.scenes.audio.AudioItemClickListener as AudioItemListener
import app.scenes.audio.AudioCloseAction as BackClickListener
import app.bootstrap.EventDispatcher
import app.base.common.ui.page.core.BaseBindingFragment
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources
import kotlin.math.roundToInt

@Route(path = "/new_tools/audio")
class AudioFragment : BaseBindingFragment() {
    companion object {
        const val DEFAULT_INDEX = 0

        init {
            TextResources.decode(byteArrayOf(), 73)
        }
    }

    val audioList by lazy { arrayListOf<Placement>() }
    val audioAdapter by lazy { AudioAdapter() }
    val audioHelper by lazy { AudioHelper(requireContext()) }
    /**
     * Holds a percent on a 0 to 100 scale, not a Lottie frame; it becomes the start value of the
     * next animation.
     */
    var currentFrame = 0
    /**
     * Keeps the most recently started animator.
     */
    var currentAnimator: Animator? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return AudioFragmentBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun initView() {
        EventDispatcher.onEvent(StringCipher.decode(byteArrayOf(), 102))
        val audioBinding = binding as AudioFragmentBinding
        audioBinding.lottieProgress.setAnimation(TextResources.decode(byteArrayOf(), 58))
        audioBinding.titleBar.run {
            setTitle(StringCipher.decode(byteArrayOf(), 157), R.color.back)
            setBackColor(R.color.back)
            setStyle()
            setClickListeners(BackClickListener(this@AudioFragment), {})
        }
        // default percent
        val defaultPercent = (audioHelper.getVolume().toFloat() / audioHelper.maxVolume * 100).roundToInt()
        animateProgress(defaultPercent)


        audioBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = audioAdapter
        }
        audioAdapter.setData(audioList)

        // The callback is set before the helper starts observing the lifecycle, so volume updates
        // have a receiver.
        audioHelper.volumeCallback = AudioVolumeCallback(this)

        audioBinding.actionButton.setOnClickListener(AudioClickListener(this))
        audioAdapter.onItemClickListener = AudioItemListener(this)

        lifecycle.addObserver(audioHelper)
    }

    /**
     * 让进度条根据数值移动
     */
    fun animateProgress(percent: Int) {
        // Percents from 18 to 21 snap to 20, 60 to 63 snap to 60, and 80 to 82 snap to 80; for
        // example, 62 ends at 60, while 47 stays 47.
        val endFrame = when (percent) {
            in 18..21 -> 20
            in 60..63 -> 60
            in 80..82 -> 80
            else -> percent
        }
        val lottieView = (binding as AudioFragmentBinding).lottieProgress
        // If maxFrame reports 0, 71 is used as the frame count so the percent-to-frame mapping
        // still moves the view.
        val totalFrames = lottieView.maxFrame.run {
            if (this == 0f) {
                71f
            } else {
                this
            }
        }

        val va = ValueAnimator.ofInt(currentFrame, endFrame)
        va.addUpdateListener {
            val value = it.animatedValue as Int
            // Maps the percent to a frame; with 71 frames, a value of 47 gives 71 * 0.47 = 33.37,
            // rounded to frame 33.
            val float = (totalFrames * (value.toFloat() / 100)).roundToInt()
            (binding as AudioFragmentBinding).lottieProgress.frame = float
            (binding as AudioFragmentBinding).percentText.text = "$value%"
        }
        va.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // currentFrame changes only on a normal end; a cancelled animation leaves the old
            // start value.
            override fun onAnimationEnd(animation: Animator) {
                currentFrame = endFrame
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        va.duration = 500L
        currentAnimator = va
        va.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {}

}
