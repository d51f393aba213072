/*
 * Holds the result report header's views as fields found once by id from an inflated root. inflate
 * builds a new binding and attaches its root only when asked and parent is not null. bind returns
 * the binding already tagged on the view when it is of this class, otherwise a new one. No data is
 * bound.
 */
package app.module.scenes.databinding

import android.inctsyqg.ojctsapple.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.scenes.binding.StaticSceneBinding

/** scenes_fragment_landing_header_report (hand-written): the result report header (title, sizes, times, score, the menu entry). */
class LandingHeaderReportBinding(root: View) : StaticSceneBinding(root) {
    /**
     * Kotlin runs init blocks and property initializers in source order, so the tag is set before
     * any lookup below.
     */
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    /**
     * Each !! throws NullPointerException during construction if the layout has no view with that
     * id.
     */
    @JvmField val headerLayout: ViewGroup = root.findViewById(R.id.header_layout)!!
    @JvmField val contentLayout: ViewGroup = root.findViewById(R.id.content_layout)!!
    @JvmField val titleView: TextView = root.findViewById(R.id.title_view)!!
    @JvmField val sizeView: TextView = root.findViewById(R.id.size_view)!!
    @JvmField val sizeView2: TextView = root.findViewById(R.id.size_view2)!!
    @JvmField val sizeView3: TextView = root.findViewById(R.id.size_view3)!!
    @JvmField val countView: TextView = root.findViewById(R.id.count_view)!!
    @JvmField val adView: TextView = root.findViewById(R.id.ad_view)!!
    @JvmField val timeView: TextView = root.findViewById(R.id.time_view)!!
    @JvmField val countView2: TextView = root.findViewById(R.id.count_view2)!!
    @JvmField val group: ViewGroup = root.findViewById(R.id.group)!!
    @JvmField val menuView: TextView = root.findViewById(R.id.menu_view)!!
    @JvmField val anchor: View = root.findViewById(R.id.anchor)!!

    companion object {
        /**
         * The root is inflated without attaching so its XML layout params come from parent, then
         * added only when attachToParent is true.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LandingHeaderReportBinding =
            LandingHeaderReportBinding(inflater.inflate(R.layout.scenes_fragment_landing_header_report, parent, false).also { if (attachToParent) parent?.addView(it) })

        /**
         * A view from inflate already carries its binding in the tag set by init, so the same
         * object comes back.
         */
        @JvmStatic
        fun bind(view: View): LandingHeaderReportBinding =
            (getBinding(view) as? LandingHeaderReportBinding) ?: LandingHeaderReportBinding(view)
    }
}
