package com.tz.scenes.databinding

import android.inctsyqg.ojctsapple.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.scenes.binding.StaticSceneBinding
import com.airbnb.lottie.LottieAnimationView

/**
 * Hand-written binding of nf_fragment_scenes_result.xml, the pop-up's result page (the data-binding
 * plugin that would generate it is not to be had): the result animation, the hint and the footer.
 */
class SceneResultBinding(root: View) : StaticSceneBinding(root) {
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    @JvmField val animationView: LottieAnimationView = root.findViewById(R.id.animation_view)!!
    @JvmField val hintText: TextView = root.findViewById(R.id.hint_text)!!
    @JvmField val footerText: TextView = root.findViewById(R.id.footer_text)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SceneResultBinding =
            SceneResultBinding(inflater.inflate(R.layout.nf_fragment_scenes_result, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): SceneResultBinding = (getBinding(view) as? SceneResultBinding) ?: SceneResultBinding(view)
    }
}
