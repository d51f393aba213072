/*
 * Binding of one recommended-scene item. inflate never attaches through the inflater and adds the
 * root by hand when asked; bind reuses a LandingGuideBinding already returned for the view and
 * otherwise builds a new one.
 */
package app.scenes.databinding

import android.inctsyqg.ojctsapple.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.core.scenes.binding.StaticSceneBinding

/** scenes_item_landing_guide (hand-written): one recommended scene with its icon, title, description and button. */
class LandingGuideBinding(root: View) : StaticSceneBinding(root) {
    init {
        // Tags the root with this binding under the data binding tag id, where a later bind on the
        // same view can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    /**
     * Each lookup asserts with !!, so a layout lacking any of these ids fails at construction with
     * a NullPointerException.
     */
    @JvmField val icon: ImageView = root.findViewById(R.id.icon)!!
    @JvmField val title: TextView = root.findViewById(R.id.title)!!
    @JvmField val description: TextView = root.findViewById(R.id.description)!!
    @JvmField val button: TextView = root.findViewById(R.id.button)!!

    companion object {
        /** The tag of the layout's root, by which DataBindingUtil.bind finds this binding's layout. */
        const val LAYOUT_TAG = "layout/scenes_item_landing_guide_0"

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LandingGuideBinding =
            LandingGuideBinding(inflater.inflate(R.layout.scenes_item_landing_guide, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): LandingGuideBinding = (getBinding(view) as? LandingGuideBinding) ?: LandingGuideBinding(view)
    }
}
