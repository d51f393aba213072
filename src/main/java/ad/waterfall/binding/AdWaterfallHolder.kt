/*
 * Native ad renderer that inflates one fixed view-binding layout and hands its title, subtitle,
 * media container and action button to the base renderer.
 */
package ad.waterfall.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ad.data.model.AdDisplayInfo
import app.ads.render.BaseNativeRenderer
import com.camera.face.dispatch.databinding.CameraAdWaterfallStyleBinding

class AdWaterfallHolder(
    layoutRes: Int,
    defaultStyleRes: Int
) : BaseNativeRenderer() {

    /**
     * Set only in createContentView; any getter called before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CameraAdWaterfallStyleBinding

    override fun createContentView(context: Context, parent: ViewGroup, adInfo: AdDisplayInfo): View {
        val inflater = LayoutInflater.from(context)
        // Not attached here: parent only supplies layout params, and the caller adds the returned
        // root.
        binding = CameraAdWaterfallStyleBinding.inflate(inflater, parent, false)
        return binding.getRoot()
    }

    override fun getTitleView(): TextView? = binding.titleView
    override fun getSubtitleView(): TextView? = binding.subtitleView
    override fun getMediaContainer(): ViewGroup? = binding.mediaContainer
    override fun getActionButton(): View? = binding.actionButton
}
