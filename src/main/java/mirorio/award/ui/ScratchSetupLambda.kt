/*
 * Receives a loaded Lottie composition, dispatches an event and clears Lottie's composition cache.
 * It then points the scratch animation view at a randomly picked image assets folder. Finally it
 * sets the composition on that view and starts playback.
 */
package mirorio.award.ui

import app.bootstrap.EventDispatcher
import kotlin.jvm.internal.Lambda
import kotlin.random.Random
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.game.app.scratchers.databinding.GameScratchFragmentScratchersBinding
import app.strings.StringDecoder

class ScratchSetupLambda(val owner: AnimationOwner) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        // The argument must be a LottieComposition, or the cast throws ClassCastException.
        val composition = result as LottieComposition
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 68))
                // requireContext throws IllegalStateException when the fragment is detached, so
                // this callback must run only while the fragment is attached.
                val context = owner.fragment.requireContext()
                // Clear the cached compositions and the downloaded animation files
                LottieCompositionFactory.clearCache(context)
                // The folder is assigned before setComposition and playAnimation run below.
                owner.fragment.run {
                    // The range 0..5 is inclusive, so there are six possible draws but only 0 to 4
                    // have branches; a draw of 5 keeps whatever folder the view already had.
                    when ((0..5).random(Random)) {
                        // setImageAssetsFolder and the imageAssetsFolder property set the same
                        // value, so the branches differ only in the folder name.
                        0 -> (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.lottieScratch.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(),62))
                        1 -> (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.lottieScratch.imageAssetsFolder = StringDecoder.decode(byteArrayOf(),137)
                        2 -> (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.lottieScratch.imageAssetsFolder   = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 212)
                        3 -> (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.lottieScratch.imageAssetsFolder = StringDecoder.decode(byteArrayOf(),173)
                        4 -> (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.lottieScratch.imageAssetsFolder   = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 39)
                    }
                    (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.lottieScratch.setComposition(composition)
                    (getBinding() as GameScratchFragmentScratchersBinding).scratchContent.lottieScratch.playAnimation()
                }
    }
}
