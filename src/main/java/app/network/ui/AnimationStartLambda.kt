/*
 * Binds the fragment's animation view and the held consumer to the ScenesViewModel animation-end
 * hook, whatever Boolean it receives.
 */
package app.network.ui

import app.media.model2.ValueConsumer
import app.scenes.viewmodel.ScenesViewModel

/** Method: invoke
 *  用于: 扫描结束后绑定动画结束的回调
 */
class AnimationStartLambda(
    private val fragment: NetworkCheckFragment,
    private val animationEndConsumer: ValueConsumer<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        // Throws ClassCastException if the fragment's view model is another type.
        val scenesViewModel = fragment.viewModel as ScenesViewModel
        scenesViewModel.bindAnimationEnd(fragment.binding.animationView, animationEndConsumer)
    }
}
