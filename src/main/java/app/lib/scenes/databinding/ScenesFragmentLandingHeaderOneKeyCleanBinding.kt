/*
 * Ties the one-key clean landing header layout to its root view without any view fields. It only
 * tags the root, so the binding can be found from the view again.
 */
package app.lib.scenes.databinding

import android.inctsyqg.ojctsapple.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.scenes.binding.StaticSceneBinding

/** scenes_fragment_landing_header_one_key_clean (hand-written): the one-key clean landing header; its page binds no views. */
class ScenesFragmentLandingHeaderOneKeyCleanBinding(root: View) : StaticSceneBinding(root) {
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScenesFragmentLandingHeaderOneKeyCleanBinding =
            ScenesFragmentLandingHeaderOneKeyCleanBinding(inflater.inflate(R.layout.scenes_fragment_landing_header_one_key_clean, parent, false).also { if (attachToParent) parent?.addView(it) })

        /**
         * Gives back the tagged binding when view already has one of this type. Otherwise it
         * builds a new one, which retags the view.
         */
        @JvmStatic
        fun bind(view: View): ScenesFragmentLandingHeaderOneKeyCleanBinding =
            (getBinding(view) as? ScenesFragmentLandingHeaderOneKeyCleanBinding) ?: ScenesFragmentLandingHeaderOneKeyCleanBinding(view)
    }
}
