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

    private lateinit var binding: AdRenderFullNativeBinding

    override val actionButton: View
        get() = binding.adAction
    override val titleView: TextView?
        get() = binding.adTitle
    override val iconView: ImageView?
        get() = binding.adIcon
    override val imageView: ImageView?
        get() = binding.adImage
    override val bodyView: TextView?
        get() = binding.adBody
    override val mediaContainer: ViewGroup?
        get() = binding.adMediaContainer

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

        val lottieView = binding.adLottie
        lottieView.setImageAssetsFolder(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 164))
        lottieView.setAnimation(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 82))
        lottieView.repeatCount = LottieDrawable.INFINITE
        lottieView.playAnimation()

        return binding.root
    }
}
