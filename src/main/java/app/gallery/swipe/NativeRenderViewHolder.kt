/*
 * Supplies the native-ad layout to BaseNativeRenderer: createContentView inflates it through data
 * binding and keeps the binding, and the four view getters then return the binding's media
 * container, title, subtitle and action button.
 */
package app.gallery.swipe

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ads.render.BaseNativeRenderer
import ad.data.model.AdDisplayInfo
import app.gallery.ui.R
import app.gallery.ui.toggle.ItemToggleCallback

class NativeRenderViewHolder : BaseNativeRenderer() {

    /**
     * Set only in createContentView, so every getter must be called after it or the access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ItemToggleCallback

    override fun getMediaContainer() = binding.mediaContainer

    override fun getTitleView() = binding.title

    override fun getSubtitleView() = binding.subtitle

    override fun getActionButton() = binding.actionButton

    override fun createContentView(context: Context, parent: ViewGroup, adDisplayInfo: AdDisplayInfo): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cleanupx_gallery_native_render, parent, false, null)
        return binding.root
    }
}
