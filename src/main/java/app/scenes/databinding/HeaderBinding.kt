package app.scenes.databinding

import android.inctsyqg.ojctsapple.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.scenes.binding.StaticSceneBinding

/** scenes_fragment_landing_header_clean (hand-written): the scene's label and summary lines. */
class HeaderBinding(root: View) : StaticSceneBinding(root) {
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    @JvmField val titleView: TextView = root.findViewById(R.id.title_view)!!
    @JvmField val summaryView: TextView = root.findViewById(R.id.summary_view)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): HeaderBinding =
            HeaderBinding(inflater.inflate(R.layout.scenes_fragment_landing_header_clean, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): HeaderBinding = (getBinding(view) as? HeaderBinding) ?: HeaderBinding(view)
    }
}

/** A layout bound only for its root (the pages that look up their views by id or host fragments). */
class PlainSceneBinding(root: View) : StaticSceneBinding(root) {
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }
}

/** scenes_fragment_landing_news (hand-written): the title bar and the top and bottom containers of the landing page. */
class LandingBinding(root: View) : StaticSceneBinding(root) {
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    @JvmField val titleBar = LandingTitleBarBinding(root.findViewById(R.id.title_bar)!!)
    @JvmField val topContainer: android.widget.FrameLayout = root.findViewById(R.id.top_container)!!
    @JvmField val bottomContainer: android.widget.FrameLayout = root.findViewById(R.id.bottom_container)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LandingBinding =
            LandingBinding(inflater.inflate(R.layout.scenes_fragment_landing_news, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): LandingBinding = (getBinding(view) as? LandingBinding) ?: LandingBinding(view)
    }
}

/** The title bar of the landing page: its background layout and toolbar. */
class LandingTitleBarBinding(root: View) : StaticSceneBinding(root) {
    @JvmField val titleLayout: View = root
    @JvmField val toolbar: androidx.appcompat.widget.Toolbar = root.findViewById(R.id.toolbar)!!
}
