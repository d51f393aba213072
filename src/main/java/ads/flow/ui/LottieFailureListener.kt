package ads.flow.ui

import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Told when the animated ad's animation is loaded, so the ad is on screen: after the flow's open
 * delay (seconds, in the page's [app.popup.flow.PopupParams.retryCount]) the ad opens its link and
 * closes ([SceneAnimFragment.openAndFinish]).
 */
internal class LottieFailureListener(@JvmField val owner: SceneAnimFragment) : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition) {
        if (owner.job != null) return
        owner.job = owner.lifecycleScope.launch {
            delay(owner.viewModel.source.retryCount * 1000L)
            SceneAnimFragment.openAndFinish(owner)
        }
    }
}
