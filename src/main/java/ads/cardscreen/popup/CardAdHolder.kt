/*
 * Supplies a native-ad renderer with its views: createContentView inflates the es_content_ad_view
 * layout through data binding and keeps the binding, and each getter then returns one child view
 * of that binding.
 */
package ads.cardscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.cardscreen.core.R
import app.cardscreen.core.databinding.CardAdBinding
import ad.data.model.AdDisplayInfo
import app.ads.render.BaseNativeRenderer

class CardAdHolder : BaseNativeRenderer() {
    /**
     * Set only by createContentView, so any getter called before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CardAdBinding

    override fun getActionButton(): View = binding.actionButton

    override fun getIconView(): ImageView = binding.iconView

    override fun getSubtitleView(): TextView = binding.subtitleView

    override fun createContentView(context: Context, group: ViewGroup, info: AdDisplayInfo): View {
        // attachToParent is false, so the root comes back unattached and group only supplies
        // layout params; info is not used here.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.es_content_ad_view, group, false,
        )
        return binding.root
    }

    override fun getTitleView(): TextView = binding.titleView

    override fun getImageView(): ImageView = binding.imageView

    override fun getBodyView(): TextView = binding.bodyView

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
}
