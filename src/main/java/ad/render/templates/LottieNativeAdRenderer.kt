/*
 * Inflates the full native ad layout through data binding, starts a looping Lottie animation
 * inside it, and returns the root view. The base renderer's view getters read from the binding
 * that createContentView stores, so they work only after that call has run.
 */
package ad.render.templates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieDrawable
import ad.data.model.AdDisplayInfo
import ad.render.R
import ad.render.databinding.AdRenderFullNativeBinding
import app.ads.render.BaseNativeRenderer

class LottieNativeAdRenderer : BaseNativeRenderer() {

    /**
     * Assigned on each createContentView call. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AdRenderFullNativeBinding

    override fun getActionButton(): View = binding.adAction
    override fun getTitleView(): TextView? = binding.adTitle
    override fun getIconView(): ImageView? = binding.adIcon
    override fun getImageView(): ImageView? = binding.adImage
    override fun getBodyView(): TextView? = binding.adBody
    override fun getMediaContainer(): ViewGroup? = binding.adMediaContainer

    override fun createContentView(
        context: Context,
        parent: ViewGroup,
        adInfo: AdDisplayInfo
    ): View {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.ad_render_full_native,
            parent,
            false
        )

        // The assets folder is set before the animation is loaded so that image assets the
        // animation references resolve from that folder.
        val lottieView = binding.adLottie
        lottieView.setImageAssetsFolder(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 164))
        lottieView.setAnimation(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 82))
        lottieView.repeatCount = LottieDrawable.INFINITE
        lottieView.playAnimation()

        return binding.root
    }
}
