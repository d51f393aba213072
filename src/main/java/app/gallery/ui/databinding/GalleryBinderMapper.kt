package app.gallery.ui.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import app.R
import app.cleanup.databinding.CleanupItemBinding
import app.cleanup.gallery.databinding.RecycledBinding
import com.cleanup.gallery.databinding.PreviewBinding
import app.cleanup.ui.databinding.RecycledDialogBinding
import app.gallery.ui.toggle.ItemToggleCallback
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBinderMapper

/**
 * Layout mapper of the hand-written recycle bin, binned-item preview, confirm dialog and native
 * ad card bindings, so that DataBindingUtil.setContentView,
 * inflate and bind give them for their layouts (the generated module mapper that would do it is not
 * to be had). The grid item's root carries the tag "layout/cleanupx_item_recycled_0", the way
 * generated layouts do, so that a bind of an inflated item view finds its layout.
 */
class GalleryBinderMapper : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.cleanupx_activity_recycled -> RecycledBinding(view)
            R.layout.cleanupx_fragment_recycled -> PreviewClickListenerBinding(view)
            R.layout.cleanupx_activity_preview -> PreviewBinding(view)
            R.layout.cleanupx_dialog_recycled_confirm -> RecycledDialogBinding(view)
            R.layout.cleanupx_gallery_native_render -> ItemToggleCallback(view)
            R.layout.cleanupx_item_recycled -> CleanupItemBinding(view)
            R.layout.cleanupx_item_bucket -> BucketItemBinding(view)
            R.layout.cleanupx_item_gallery_preview -> app.model.databinding.GalleryPreviewItemBinding(view)
            // the media cleaner's list (app/cart/ui/MediaCleanFragment) and its picture cells
            R.layout.cleanup_fragment_media_clean -> app.main.res.databinding.CleanupFragmentMediaCleanBinding(view)
            R.layout.cleanup_item_media_child -> app.cleanup.base.databinding.CleanupBoxHolder(view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) getDataBinder(bindingComponent, views[0], layoutId) else null

    override fun getLayoutId(tag: String?): Int =
        when (tag) {
            "layout/cleanupx_item_recycled_0" -> R.layout.cleanupx_item_recycled
            "layout/cleanupx_item_bucket_0" -> R.layout.cleanupx_item_bucket
            "layout/cleanupx_item_gallery_preview_0" -> R.layout.cleanupx_item_gallery_preview
            "layout/cleanup_item_media_child_0" -> R.layout.cleanup_item_media_child
            "layout/cleanup_item_media_catogry_0" -> R.layout.cleanup_item_media_catogry
            else -> 0
        }
}
