package mirorio.award.ui

import app.bootstrap.EventDispatcher
import kotlin.jvm.internal.Lambda
import kotlin.random.Random
import mirorio.databinding.FragmentMirorioBinding
import app.strings.StringDecoder

class ScratchSetupLambda(val owner: AnimationOwner) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        val composition = result as o0Oo0O00.oo00oOo.oOOooOoo.oo00oOo
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 68))
                val context = owner.fragment.requireContext()
                // Clear the cached compositions and the downloaded animation files
                o0Oo0O00.oo00oOo.oOOooOoo.oooo0ooO.oOOooOoo_4.clear()
                o0Oo0O00.oo00oOo.oOOooOoo.oo00oo0O.oo00oOo.oO0O0OoO.oOOooOoo.o0000oO(-1)
                val assets = o0Oo0O00.oo00oOo.oOOooOoo.o0000oO.oO0O0OoO(context).oO0O0OoO()
                if (assets.exists()) {
                    if (!assets.listFiles().isNullOrEmpty()) {
                        for (file in assets.listFiles()) {
                            file.delete()
                        }
                    }
                    assets.delete()
                }
                owner.fragment.run {
                    when ((0..5).random(Random)) {
                        0 -> (bindingHolder as FragmentMirorioBinding).scratchLayout.lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(),62))
                        1 -> (bindingHolder as FragmentMirorioBinding).scratchLayout.lottieView.imageAssetsFolder = StringDecoder.decode(byteArrayOf(),137)
                        2 -> (bindingHolder as FragmentMirorioBinding).scratchLayout.lottieView.imageAssetsFolder   = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 212)
                        3 -> (bindingHolder as FragmentMirorioBinding).scratchLayout.lottieView.imageAssetsFolder = StringDecoder.decode(byteArrayOf(),173)
                        4 -> (bindingHolder as FragmentMirorioBinding).scratchLayout.lottieView.imageAssetsFolder   = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 39)
                    }
                    (bindingHolder as FragmentMirorioBinding).scratchLayout.lottieView.setComposition(composition)
                    (bindingHolder as FragmentMirorioBinding).scratchLayout.lottieView.o0ooO0o()
                }
    }
}
