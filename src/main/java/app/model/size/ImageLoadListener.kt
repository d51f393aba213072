/*
 * A Glide listener that hides a DetailViewHolder's loading text when the resource is ready. Both
 * callbacks return false, so Glide still puts the result or the error on the target itself.
 */
package app.model.size

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(private val holder: DetailViewHolder) : RequestListener<Any> {
  override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>, isFirstResource: Boolean): Boolean {
    // On failure the loading text stays visible.
    return false
  }

  // 资源加载完成
  override fun onResourceReady(
    resource: Any?,
    model: Any?,
    target: Target<Any>,
    dataSource: DataSource,
    isFirstResource: Boolean
  ): Boolean {
    val drawable = resource as Drawable
    holder.loadingText!!.visibility = View.GONE
    return false
  }
}
