package app.cooldown.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import android.inctsyqg.ojctsapple.R
import com.airbnb.lottie.LottieAnimationView

// Hand-written bindings of res/layout/scenes_fragment_cool_down.xml (the data-binding plugin that
// would generate them is not to be had). Each finds its views by id; the page binding keeps itself
// on its root's tag.

/** A binding bound without expressions. */
abstract class CoolDownStaticBinding(root: View) : ViewDataBinding(null, root, 0) {
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}

/** scenes_fragment_cool_down: the cool-down animation, the temperature count, its description, the task list holder and the loading line. */
class CoolDownBinding(root: View) : CoolDownStaticBinding(root) {
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    @JvmField val toolbarLayout = CoolDownToolbarBinding(root.findViewById(R.id.toolbar_layout)!!)
    @JvmField val animationView: LottieAnimationView = root.findViewById(R.id.animation_view)!!
    @JvmField val countText: TextView = root.findViewById(R.id.count_text)!!
    @JvmField val descriptionBlock = CoolDownDescriptionBinding(root.findViewById(R.id.description_block)!!)
    @JvmField val taskLayout: View = root.findViewById(R.id.task_layout)!!
    @JvmField val binding = CoolDownLoadingBinding(root.findViewById(R.id.loading_layout)!!)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CoolDownBinding =
            CoolDownBinding(inflater.inflate(R.layout.scenes_fragment_cool_down, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): CoolDownBinding = (getBinding(view) as? CoolDownBinding) ?: CoolDownBinding(view)
    }
}

/** The header of the cool-down page: its background and toolbar. */
class CoolDownToolbarBinding(root: View) : CoolDownStaticBinding(root) {
    @JvmField val backgroundView: View = root
    @JvmField val toolbar: Toolbar = root.findViewById(R.id.toolbar)!!
}

/** The description line under the count. */
class CoolDownDescriptionBinding(root: View) : CoolDownStaticBinding(root) {
    @JvmField val descriptionText: TextView = root.findViewById(R.id.description_text)!!
}

/** The loading line shown while the ad loads. */
class CoolDownLoadingBinding(root: View) : CoolDownStaticBinding(root) {
    @JvmField val statusText: TextView = root.findViewById(R.id.status_text)!!
}
