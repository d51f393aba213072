package app.network.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import app.lib.scenes.R
import com.airbnb.lottie.LottieAnimationView

// Hand-written bindings of scenes_fragment_network_check (the data-binding plugin that would
// generate them is not to be had): the LAN device scan page.

/** A part of the page bound without expressions. */
abstract class StaticNetworkCheckBinding(root: View) : ViewDataBinding(null, root, 0) {
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}

/** scenes_fragment_network_check: toolbar, scan animation and the loading line. */
class ScenesFragmentNetworkCheckBinding(root: View) : StaticNetworkCheckBinding(root) {
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    @JvmField val toolbar: Toolbar = root.findViewById(R.id.toolbar)!!
    @JvmField val animationView: LottieAnimationView = root.findViewById(R.id.animation_view)!!
    @JvmField val statusBinding = NetworkCheckStatusBinding(root.findViewById(R.id.status_layout)!!)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScenesFragmentNetworkCheckBinding =
            ScenesFragmentNetworkCheckBinding(inflater.inflate(R.layout.scenes_fragment_network_check, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): ScenesFragmentNetworkCheckBinding =
            (getBinding(view) as? ScenesFragmentNetworkCheckBinding) ?: ScenesFragmentNetworkCheckBinding(view)
    }
}

/** The loading line shown while the ad loads. */
class NetworkCheckStatusBinding(root: View) : StaticNetworkCheckBinding(root) {
    @JvmField val linkText: TextView = root.findViewById(R.id.link_text)!!
}
