package app.lib.scenes.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import app.lib.scenes.R
import com.airbnb.lottie.LottieAnimationView

// Hand-written bindings of scenes_fragment_security_check (the data-binding plugin that would
// generate them is not to be had): the Wi-Fi safety check page and its included parts.

/** A part of the page bound without expressions. */
abstract class StaticSecurityCheckBinding(root: View) : ViewDataBinding(null, root, 0) {
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}

/** scenes_fragment_security_check: toolbar, animation, percentage, failure count, tip, task list and loading line. */
class ScenesFragmentSecurityCheckBinding(root: View) : StaticSecurityCheckBinding(root) {
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    @JvmField val layoutToolbar = SecurityToolbarBinding(root.findViewById(R.id.layout_toolbar)!!)
    @JvmField val lottieView: LottieAnimationView = root.findViewById(R.id.lottie_view)!!
    @JvmField val tvProgress: TextView = root.findViewById(R.id.tv_progress)!!
    @JvmField val tvCount: TextView = root.findViewById(R.id.tv_count)!!
    @JvmField val layoutTip = SecurityTipBinding(root.findViewById(R.id.layout_tip)!!)
    @JvmField val taskLayout: View = root.findViewById(R.id.task_layout)!!
    @JvmField val progressBinding = SecurityProgressBinding(root.findViewById(R.id.progress_layout)!!)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScenesFragmentSecurityCheckBinding =
            ScenesFragmentSecurityCheckBinding(inflater.inflate(R.layout.scenes_fragment_security_check, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): ScenesFragmentSecurityCheckBinding =
            (getBinding(view) as? ScenesFragmentSecurityCheckBinding) ?: ScenesFragmentSecurityCheckBinding(view)
    }
}

/** The page's toolbar with the status bar space above it. */
class SecurityToolbarBinding(root: View) : StaticSecurityCheckBinding(root) {
    @JvmField val statusBarView: View = root.findViewById(R.id.status_bar_view)!!
    @JvmField val toolbar: Toolbar = root.findViewById(R.id.toolbar)!!
}

/** The tip line under the animation. */
class SecurityTipBinding(root: View) : StaticSecurityCheckBinding(root) {
    @JvmField val tvTip: TextView = root.findViewById(R.id.tv_tip)!!
}

/** The loading line shown while the ad loads. */
class SecurityProgressBinding(root: View) : StaticSecurityCheckBinding(root) {
    @JvmField val progressText: TextView = root.findViewById(R.id.progress_text)!!
}
