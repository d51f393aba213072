/*
 * Glide listener tied to one adapter row: once the image is ready it hides that row's loading
 * indicator, and on failure it leaves the indicator showing.
 */
package ad.waterfall.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.camera.face.dispatch.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AdImageLoadListener(val holder: BaseViewHolder) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        holder.setVisible(R.id.item_tv_loading, false)
        // Returning false here and in onLoadFailed lets Glide carry on with its default handling,
        // such as setting the drawable on the target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
