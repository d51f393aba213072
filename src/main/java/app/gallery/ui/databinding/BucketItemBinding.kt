package app.gallery.ui.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.R
import com.cleaner.res.databinding.StaticMediaCleanBinding

/** cleanupx_item_bucket (hand-written binding): one album of the gallery viewer's album row, its picture, title and web mark. */
class BucketItemBinding(root: View) : StaticMediaCleanBinding(root) {
    @JvmField val placeholder: View = root.findViewById<View>(R.id.bucket_placeholder)!!
    @JvmField val thumbnailContainer: View = root.findViewById<View>(R.id.bucket_thumbnail_container)!!
    @JvmField val thumbnail: ImageView = root.findViewById<ImageView>(R.id.bucket_thumbnail)!!
    @JvmField val titleView: TextView = root.findViewById<TextView>(R.id.bucket_title)!!
    @JvmField val webIcon: View = root.findViewById<View>(R.id.bucket_web_icon)!!
}
