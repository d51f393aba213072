/*
 * Binds cleanup_fragment_tencent_clean to fields for its content and loading views and its three
 * slot containers. The init block stores the binding on the root's data-binding tag. bind reads
 * that tag to return the existing instance rather than build a second one.
 */
package app.cleanup.res.databinding

import android.inctsyqg.ojctsapple.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.scenes.binding.StaticSceneBinding

/**
 * cleanup_fragment_tencent_clean (hand-written): the WeChat/QQ clean page: the header slot, the junk
 * list slot, the recommendation slot, the content holder and the loading view.
 */
class CleanPanelBinding(root: View) : StaticSceneBinding(root) {
    /**
     * Declared above the fields, so this runs first and the tag is set before any lookup.
     */
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    @JvmField val contentView: View = root.findViewById(R.id.content_view)!!
    @JvmField val loadingView: View = root.findViewById(R.id.loading_view)!!
    /**
     * The three slots are typed ViewGroup so callers can add child views to them.
     */
    @JvmField val junkContainer: ViewGroup = root.findViewById(R.id.junk_container)!!
    @JvmField val cleanLayout: ViewGroup = root.findViewById(R.id.clean_layout)!!
    @JvmField val recommendLayout: ViewGroup = root.findViewById(R.id.recommend_layout)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CleanPanelBinding =
            CleanPanelBinding(inflater.inflate(R.layout.cleanup_fragment_tencent_clean, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): CleanPanelBinding = (getBinding(view) as? CleanPanelBinding) ?: CleanPanelBinding(view)
    }
}
