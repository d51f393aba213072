/*
 * Binds the default landing header's title and content lines to their root view.
 * AppRemovePopupScenes fills them with the scene's title and description in setupViews.
 */
package app.lib.scenes.databinding

import android.inctsyqg.ojctsapple.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.scenes.binding.StaticSceneBinding

/** scenes_fragment_landing_header_default (hand-written): the scene's title and content lines. */
class ScenesFragmentLandingHeaderDefaultBinding(root: View) : StaticSceneBinding(root) {
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    /**
     * Both lookups use !!, so a layout lacking title_tv or content_tv throws NullPointerException
     * when the binding is built, after root is tagged.
     */
    @JvmField val titleTv: TextView = root.findViewById(R.id.title_tv)!!
    @JvmField val contentTv: TextView = root.findViewById(R.id.content_tv)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScenesFragmentLandingHeaderDefaultBinding =
            ScenesFragmentLandingHeaderDefaultBinding(inflater.inflate(R.layout.scenes_fragment_landing_header_default, parent, false).also { if (attachToParent) parent?.addView(it) })

        /**
         * Returns the binding already tagged on view when it is of this type; otherwise builds a
         * new one.
         */
        @JvmStatic
        fun bind(view: View): ScenesFragmentLandingHeaderDefaultBinding =
            (getBinding(view) as? ScenesFragmentLandingHeaderDefaultBinding) ?: ScenesFragmentLandingHeaderDefaultBinding(view)
    }
}
