package app.modules.scenes.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import app.modules.scenes.R
import com.airbnb.lottie.LottieAnimationView

// Hand-written bindings of scenes_fragment_network_test (the data-binding plugin that would
// generate them is not to be had): the speed test page and its included parts.

/** A part of the page bound without expressions. */
abstract class StaticNetworkTestBinding(root: View) : ViewDataBinding(null, root, 0) {
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}

/** scenes_fragment_network_test: toolbar, title, Wi-Fi name, animation, bytes received, step text, task list and loading parts. */
class ScenesFragmentNetworkTestBinding(root: View) : StaticNetworkTestBinding(root) {
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    @JvmField val includeToolbar = NetworkTestToolbarBinding(root.findViewById(R.id.include_toolbar)!!)
    @JvmField val includeTitle = NetworkTestTitleBinding(root.findViewById(R.id.include_title)!!)
    @JvmField val wifiName: TextView = root.findViewById(R.id.wifi_name)!!
    @JvmField val animationView: LottieAnimationView = root.findViewById(R.id.animation_view)!!
    @JvmField val sizeText: TextView = root.findViewById(R.id.size_text)!!
    @JvmField val actionText: TextView = root.findViewById(R.id.action_text)!!
    @JvmField val taskLayout: View = root.findViewById(R.id.task_layout)!!
    @JvmField val loadingView: View = root.findViewById(R.id.loading_view)!!
    @JvmField val include = NetworkTestLoadingBinding(root.findViewById(R.id.include)!!)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScenesFragmentNetworkTestBinding =
            ScenesFragmentNetworkTestBinding(inflater.inflate(R.layout.scenes_fragment_network_test, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): ScenesFragmentNetworkTestBinding =
            (getBinding(view) as? ScenesFragmentNetworkTestBinding) ?: ScenesFragmentNetworkTestBinding(view)
    }
}

/** The page's toolbar with its background above it. */
class NetworkTestToolbarBinding(root: View) : StaticNetworkTestBinding(root) {
    @JvmField val backgroundView: View = root.findViewById(R.id.background_view)!!
    @JvmField val toolbar: Toolbar = root.findViewById(R.id.toolbar)!!
}

/** The title line. */
class NetworkTestTitleBinding(root: View) : StaticNetworkTestBinding(root) {
    @JvmField val titleText: TextView = root.findViewById(R.id.title_text)!!
}

/** The loading line shown while the ad loads. */
class NetworkTestLoadingBinding(root: View) : StaticNetworkTestBinding(root) {
    @JvmField val textView: TextView = root.findViewById(R.id.text_view)!!
}
