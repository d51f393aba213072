/*
 * Holds the clean header's twelve views under one root, each looked up once when the binding is
 * built. There are two ways to get one: inflate a fresh copy of the layout, or wrap a view that is
 * already inflated. Every lookup is forced non-null, so building this on a view tree that lacks
 * any of the ids fails at once with NullPointerException.
 */
package app.clean.header.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.R
import app.cleanup.header.databinding.StaticMenuBinding

/** Hand-written binding of clean_img_header_style_15: the clean header's texts, pictures and backgrounds. */
class StatusHeaderBinding(root: View) : StaticMenuBinding(root) {
    @JvmField val rootLayout: ConstraintLayout = root.findViewById<ConstraintLayout>(R.id.root_layout)!!
    @JvmField val frameBackground: View = root.findViewById<View>(R.id.frame_background)!!
    @JvmField val headerBackgroundView: ImageView = root.findViewById<ImageView>(R.id.header_bg)!!
    @JvmField val backgroundView: ImageView = root.findViewById<ImageView>(R.id.background_view)!!
    @JvmField val iconView: ImageView = root.findViewById<ImageView>(R.id.icon_view)!!
    @JvmField val titleView: TextView = root.findViewById<TextView>(R.id.title_view)!!
    @JvmField val subtitleView: TextView = root.findViewById<TextView>(R.id.subtitle_view)!!
    @JvmField val countView: TextView = root.findViewById<TextView>(R.id.count_view)!!
    @JvmField val timeView: TextView = root.findViewById<TextView>(R.id.time_view)!!
    @JvmField val descriptionView: TextView = root.findViewById<TextView>(R.id.description_view)!!
    @JvmField val contentBackground: View = root.findViewById<View>(R.id.content_background)!!
    @JvmField val contentText: TextView = root.findViewById<TextView>(R.id.content_text)!!

    companion object {
        /**
         * The layout is inflated against parent only for its layout params, never attached by the
         * inflater. It is added to parent only when attachToParent is true and parent is not null,
         * so a null parent gives a detached view.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): StatusHeaderBinding =
            StatusHeaderBinding(inflater.inflate(R.layout.clean_img_header_style_15, parent, false).also { if (attachToParent) parent?.addView(it) })

        /**
         * Builds a new binding on every call and repeats all twelve lookups, so two calls on the
         * same view give two objects holding the same views.
         */
        @JvmStatic
        fun bind(view: View): StatusHeaderBinding = StatusHeaderBinding(view)
    }
}
