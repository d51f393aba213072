/*
 * Holds the views of the one-key clean result layout, looked up once by id when the binding is
 * built. The root is tagged with its binding. bind reuses a binding already on a view before it
 * builds a new one. inflate builds the root and adds it to the parent only on request.
 */
package app.feature.scenes.databinding

import android.inctsyqg.ojctsapple.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.scenes.binding.StaticSceneBinding
import com.airbnb.lottie.LottieAnimationView

/** scenes_fragment_landing_content_one_key_clean (hand-written): the one-key clean result content (animation, sizes, text, button). */
class ContentBinding(root: View) : StaticSceneBinding(root) {
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    /**
     * Each lookup throws NullPointerException if the layout lacks the id.
     */
    @JvmField val lottieConsole: LottieAnimationView = root.findViewById(R.id.lottie_console)!!
    @JvmField val tvResourSize: TextView = root.findViewById(R.id.tv_resour_size)!!
    @JvmField val tvSize: TextView = root.findViewById(R.id.tv_size)!!
    @JvmField val centerInfoTv: TextView = root.findViewById(R.id.center_info_tv)!!
    @JvmField val manualBtn: TextView = root.findViewById(R.id.manual_btn)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ContentBinding {
            val root = inflater.inflate(R.layout.scenes_fragment_landing_content_one_key_clean, parent, false)
            if (attachToParent) parent?.addView(root)
            return ContentBinding(root)
        }

        @JvmStatic
        fun bind(view: View): ContentBinding = (getBinding(view) as? ContentBinding) ?: ContentBinding(view)
    }
}
