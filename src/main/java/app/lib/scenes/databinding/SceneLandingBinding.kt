/*
 * Binds the report content page's title line to its root view. inflate builds the binding from the
 * layout, and bind returns any binding of this type already tagged on the view.
 */
package app.lib.scenes.databinding

import android.inctsyqg.ojctsapple.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.scenes.binding.StaticSceneBinding

/** scenes_fragment_landing_content_report (hand-written): the line naming the recommended scene. */
class SceneLandingBinding(root: View) : StaticSceneBinding(root) {
    /**
     * Runs before title is looked up, because Kotlin runs initializers in declaration order. Root
     * is tagged even if that lookup then throws.
     */
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    @JvmField val title: TextView = root.findViewById(R.id.title)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SceneLandingBinding =
            SceneLandingBinding(inflater.inflate(R.layout.scenes_fragment_landing_content_report, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): SceneLandingBinding = (getBinding(view) as? SceneLandingBinding) ?: SceneLandingBinding(view)
    }
}
