/*
 * A Glide listener tied to one holder that hides its loading label when the thumbnail is ready and
 * leaves the label shown if loading fails.
 */
package app.background.picker

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.photo.editor.changebg.R

class ThumbnailLoadListener(val holder: BaseViewHolder) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        // Returning false leaves failure handling to Glide's normal path.
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        holder.setVisible(R.id.item_thumb_tv_loading, false)
        // Returning false lets Glide still set the drawable into the ImageView itself.
        return false
    }

}
