/*
 * Glide request listener that hides a holder's loading text once an image resource is ready. On
 * failure it does nothing, so the loading text stays visible.
 */
package app.model.size

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class ImageLoadListener2(
    private val holder: BgItemViewHolder
) : RequestListener<Any> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Any>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide go on with its own failure handling, such as showing an error
        // drawable if one was set.
        return false
    }

    override fun onResourceReady(
        resource: Any?,
        model: Any?,
        target: Target<Any>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        holder.loadingText.visibility = View.GONE
        // Returning false lets Glide still put the resource into the target.
        return false
    }
}
