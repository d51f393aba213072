/*
 * Binds ParcelableSession items into DetailViewHolder cards. It fills three labels, gives the
 * image view a fixed size and loads the image at deviceId with Glide. A debounced click on the
 * card reports the card, its adapter position and that same deviceId. The ImageLoadListener hides
 * the loading text once the image is ready.
 */
package app.model.size

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.face.dispatch.R
import app.face.model.ParcelableSession
import app.network.session.onDebouncedClick
import com.bumptech.glide.Glide as ImageLoader
import ui.delegate.DelegateAdapter as AdapterDelegate

class ChangeBgAdapter(val listener: OnItemClickListener) :
  AdapterDelegate() {
  interface OnItemClickListener {
    fun onItemClick(view: View?, position: Int, path: String?)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
    val viewHolder = holder as DetailViewHolder?
    val session = data as ParcelableSession?
    viewHolder!!.cardView!!.onDebouncedClick {
      // adapterPosition is read when the click fires, not at bind time, so it gives the holder's
      // current position.
      listener.onItemClick(viewHolder.cardView, viewHolder.adapterPosition, session!!.deviceId)
    }
    viewHolder.imageText!!.text = session!!.regionCode
    viewHolder.userCount!!.text = session.locale
    viewHolder.likeCount!!.text = session.appVersion
    // The loading text is shown again on every bind because a recycled holder may have had it
    // hidden by an earlier load.
    viewHolder.loadingText!!.visibility = View.VISIBLE
    val layoutParams = viewHolder.image!!.layoutParams
    // versionCode and flags are used as the pixel width and height, matching the override size of
    // the load below.
    layoutParams.width = session.versionCode
    layoutParams.height = session.flags
    viewHolder.image!!.layoutParams = layoutParams
    val url: String = session.deviceId
    ImageLoader.with(viewHolder.image)
        .load(url)
        .override(session.versionCode, session.flags)
        .applyDefaultOptions()
      .listener(ImageLoadListener(viewHolder))
      .into(viewHolder.image)
  }

  override fun onCreateViewHolder(
    layoutInflater: LayoutInflater,
    viewGroup: ViewGroup
  ): RecyclerView.ViewHolder {
    return DetailViewHolder(
      layoutInflater.inflate(
        R.layout.change_bg_item_show_image,
        viewGroup,
        false
      )
    )
  }
}
