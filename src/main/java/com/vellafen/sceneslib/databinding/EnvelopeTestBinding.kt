package com.vellafen.sceneslib.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.core.scenes.binding.StaticSceneBinding
import com.vellafen.sceneslib.R

// Hand-written bindings of the red-envelope network test page (the data-binding plugin that would
// generate them is not to be had). Each finds its views by id; the page binding keeps itself on its root's tag.

/** scenes_fragment_envelope_test: nav bar, header, envelope with progress, hint, status and the host list. */
class EnvelopeTestBinding(root: View) : StaticSceneBinding(root) {
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    @JvmField val navBar = EnvelopeNavBarBinding(root.findViewById(R.id.nav_bar)!!)
    @JvmField val headerTop = EnvelopeHeaderBinding(root.findViewById(R.id.header_top)!!)
    @JvmField val ivEnvelope: ImageView = root.findViewById(R.id.iv_envelope)!!
    @JvmField val tvProgress: TextView = root.findViewById(R.id.tv_progress)!!
    @JvmField val tvHint: TextView = root.findViewById(R.id.tv_hint)!!
    @JvmField val included = EnvelopeStatusBinding(root.findViewById(R.id.included)!!)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EnvelopeTestBinding =
            EnvelopeTestBinding(inflater.inflate(R.layout.scenes_fragment_envelope_test, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): EnvelopeTestBinding = (getBinding(view) as? EnvelopeTestBinding) ?: EnvelopeTestBinding(view)
    }
}

/** The page's nav bar: toolbar and the divider under it. */
class EnvelopeNavBarBinding(root: View) : StaticSceneBinding(root) {
    @JvmField val toolbar: Toolbar = root.findViewById(R.id.toolbar)!!
    @JvmField val navBarDivider: View = root.findViewById(R.id.nav_bar_divider)!!
}

/** The page's header: title and subtitle. */
class EnvelopeHeaderBinding(root: View) : StaticSceneBinding(root) {
    @JvmField val tvTitle: TextView = root.findViewById(R.id.tv_title)!!
    @JvmField val tvSubtitle: TextView = root.findViewById(R.id.tv_subtitle)!!
}

/** The status line shown once the page's ad has loaded. */
class EnvelopeStatusBinding(root: View) : StaticSceneBinding(root) {
    @JvmField val statusText: TextView = root.findViewById(R.id.status_text)!!
}
