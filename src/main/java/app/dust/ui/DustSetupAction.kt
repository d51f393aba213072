package app.dust.ui

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment
import app.common.scenes.binding.DustViewHolder
import app.common.scenes.feature.tool.clean.screen.fragment.anim.LottieHelper as AnimationBase
import app.util.text.codec.cipher.StringCipher
import app.cipher.flags.text.BuilderTextDecoder as ViewHelper
import common.text.TextResources

/**
 * Marks the dust fragment as set up and updates the dust cleaning UI.
 * Sets the title, hides the subtitle and the primary animation, updates the container
 * and switches from the primary to the secondary animation.
 *
 * @property binding The ViewHolder containing UI components.
 * @property fragment The DustFragment managing the dust cleaning scene.
 */
class DustSetupAction(
    private val binding: DustViewHolder,
    private val fragment: DustFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.isEnabled = true
        binding.titleView.text = TextResources.decode(byteArrayOf(), 48)
        binding.subtitleView.visibility = View.INVISIBLE
        binding.primaryLottie.visibility = View.GONE
        ViewHelper.applyVisibility(byteArrayOf(), 192, binding.container, 0)
        AnimationBase.stopAnimation(binding.primaryLottie)
        AnimationBase.startAnimation(binding.secondaryLottie)
    }
}
