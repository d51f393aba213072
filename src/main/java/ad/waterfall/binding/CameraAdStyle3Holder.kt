/*
 * Supplies the base renderer with views from the third camera ad layout. createContentView
 * inflates CameraAdStyle3Binding, and the getters return its title, body, subtitle, icon, action
 * button and media container.
 */
package ad.waterfall.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ad.data.model.AdDisplayInfo
import app.ads.render.BaseNativeRenderer
import app.camera.face.dispatch.databinding.CameraAdStyle3Binding

/**
 * Native ad renderer backed by the camera_ad_style3 DataBinding layout.
 * Extends BaseNativeRenderer - implements abstract properties from binding.
 */
class CameraAdStyle3Holder : BaseNativeRenderer() {
    lateinit var binding: CameraAdStyle3Binding

    override fun createContentView(context: Context, parent: ViewGroup, info: AdDisplayInfo): View {
        binding = CameraAdStyle3Binding.inflate(LayoutInflater.from(context), parent, false)
        // Only the root goes to the caller; the binding stays in the field so the getters can
        // reach the child views.
        return binding.root
    }

    // Implement abstract view properties from DataBinding
    override fun getTitleView(): TextView = binding.titleView
    /**
     * Each getter dereferences the lateinit binding, so calling any of them before
     * createContentView throws UninitializedPropertyAccessException.
     */
    override fun getBodyView(): TextView = binding.bodyView
    override fun getActionButton(): View = binding.actionButton
    override fun getIconView(): ImageView = binding.iconView
    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
    override fun getSubtitleView(): TextView = binding.subtitleView
}
