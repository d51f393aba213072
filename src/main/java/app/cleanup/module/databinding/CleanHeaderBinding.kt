package app.cleanup.module.databinding

import android.inctsyqg.ojctsapple.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.core.scenes.binding.StaticSceneBinding
import com.airbnb.lottie.LottieAnimationView

/**
 * cleanup_tencent_clean_header (hand-written): the header of the WeChat/QQ clean page: its
 * background, the toolbar, the scan animation, the summary line and the info line.
 */
class CleanHeaderBinding(root: View) : StaticSceneBinding(root) {
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    /** The toolbar holder: its own view and the toolbar in it. */
    class ToolbarHolder(@JvmField val rootView: View) {
        @JvmField val toolbar: Toolbar = rootView.findViewById(R.id.toolbar)!!
    }

    @JvmField val headerView: View = root.findViewById(R.id.header_view)!!
    @JvmField val toolbarLayout = ToolbarHolder(root.findViewById(R.id.toolbar_layout)!!)
    @JvmField val animationView: LottieAnimationView = root.findViewById(R.id.animation_view)!!
    @JvmField val summaryView: TextView = root.findViewById(R.id.summary_view)!!
    @JvmField val infoView: TextView = root.findViewById(R.id.info_view)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CleanHeaderBinding =
            CleanHeaderBinding(inflater.inflate(R.layout.cleanup_tencent_clean_header, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): CleanHeaderBinding = (getBinding(view) as? CleanHeaderBinding) ?: CleanHeaderBinding(view)
    }
}
