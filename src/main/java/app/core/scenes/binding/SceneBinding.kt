package app.core.scenes.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import android.inctsyqg.ojctsapple.R
import com.airbnb.lottie.LottieAnimationView

// Hand-written bindings of the scene animation page (the data-binding plugin that would generate
// them is not to be had). Each finds its views by id; the page binding keeps itself on its root's tag.

/** A binding bound without expressions. */
abstract class StaticSceneBinding(root: View) : ViewDataBinding(null, root, 0) {
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}

/** scenes_fragment_scenes_anim: the scene's animation, its title, the task list holder and the loading line. */
class SceneBinding(root: View) : StaticSceneBinding(root) {
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    @JvmField val titleView: TextView = root.findViewById(R.id.title_view)!!
    @JvmField val animationView: LottieAnimationView = root.findViewById(R.id.animation_view)!!
    @JvmField val contentView: View = root.findViewById(R.id.task_layout)!!
    @JvmField val subtitleHolder = SubtitleBinding(root.findViewById(R.id.subtitle_holder)!!)
    @JvmField val header = SceneHeaderBinding(root.findViewById(R.id.scene_header)!!)
    @JvmField val loadingBinding = SceneLoadingBinding(root.findViewById(R.id.loading_layout)!!)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SceneBinding =
            SceneBinding(inflater.inflate(R.layout.scenes_fragment_scenes_anim, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): SceneBinding = (getBinding(view) as? SceneBinding) ?: SceneBinding(view)
    }
}

/** The subtitle line of the scene page. */
class SubtitleBinding(root: View) : StaticSceneBinding(root) {
    @JvmField val subtitleText: TextView = root.findViewById(R.id.subtitle_text)!!
}

/** The header of the scene page: its background and toolbar. */
class SceneHeaderBinding(root: View) : StaticSceneBinding(root) {
    @JvmField val headerView: View = root
    @JvmField val toolbar: Toolbar = root.findViewById(R.id.toolbar)!!
}

/** The loading line shown while the ad loads. */
class SceneLoadingBinding(root: View) : StaticSceneBinding(root) {
    @JvmField val messageView: TextView = root.findViewById(R.id.message_view)!!
}
