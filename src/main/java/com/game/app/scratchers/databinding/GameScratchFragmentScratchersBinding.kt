package com.game.app.scratchers.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import app.ui.rewards.RewardViewModel
import com.airbnb.lottie.LottieAnimationView
import com.game.app.scratchers.R
import com.mc.cpyr.lib_common.databinding.StaticWidgetBinding
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

// Hand-written bindings of game_scratch_fragment_scratchers (the scratch-card page); the data-binding
// plugin that would generate them is not to be had.

/** game_scratch_fragment_scratchers: the header and the card panel. */
class GameScratchFragmentScratchersBinding(root: View) : StaticWidgetBinding(root) {
    @JvmField val rootLayout: ViewGroup = root as ViewGroup
    @JvmField val toolbar: CommonHeaderToolbar = root.findViewById<CommonHeaderToolbar>(R.id.scratch_toolbar)!!
    @JvmField val scratchContent: GameScratchLayoutContentBinding =
        GameScratchLayoutContentBinding(root.findViewById(R.id.scratch_content)!!)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): GameScratchFragmentScratchersBinding {
            val view = inflater.inflate(R.layout.game_scratch_fragment_scratchers, parent, attachToParent)
            return GameScratchFragmentScratchersBinding(if (parent != null && attachToParent) parent.getChildAt(parent.childCount - 1) else view)
        }
    }
}

/** The card panel: winners marquee, the card animation with the gold icon, the scratch button and the auto switch. */
class GameScratchLayoutContentBinding(root: View) : StaticWidgetBinding(root) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val marqueeView: MarqueeView<String> = root.findViewById<View>(R.id.scratch_marquee) as MarqueeView<String>
    @JvmField val lottieScratch: LottieAnimationView = root.findViewById<LottieAnimationView>(R.id.scratch_lottie)!!
    @JvmField val ivGold: ImageView = root.findViewById<ImageView>(R.id.scratch_gold)!!
    @JvmField val btnScratch: View = root.findViewById<View>(R.id.scratch_button)!!
    @JvmField val cbSound: CompoundButton = root.findViewById<CompoundButton>(R.id.scratch_auto)!!

    /** The page's view model (the layout binds nothing to it by itself). */
    var viewModel: RewardViewModel? = null
        private set

    fun setViewModel(viewModel: RewardViewModel?) {
        this.viewModel = viewModel
    }
}
