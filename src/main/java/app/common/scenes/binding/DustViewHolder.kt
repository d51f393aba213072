package app.common.scenes.binding

import android.inctsyqg.ojctsapple.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar

/**
 * Hand-written binding of dust_fragment (the data-binding plugin is not to be had): the speaker
 * dust page. The page names its views lottieView/lottieView2/lottieView4/label, its helper
 * callbacks name the same views bgAnim (the idle loop), fgAnim (the vibration animation),
 * primaryLottie (the intro played once) and percentText (the progress text).
 */
class DustViewHolder(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val titleBar: NewTitleBar = root.findViewById<NewTitleBar>(R.id.title_bar)!!
    @JvmField val background: View = root.findViewById<View>(R.id.dust_background)!!
    @JvmField val container: View = root.findViewById<View>(R.id.dust_container)!!
    @JvmField val lottieView: LottieAnimationView = root.findViewById<LottieAnimationView>(R.id.dust_lottie_view)!!
    @JvmField val lottieView2: LottieAnimationView = root.findViewById<LottieAnimationView>(R.id.dust_lottie_view2)!!
    @JvmField val lottieView4: LottieAnimationView = root.findViewById<LottieAnimationView>(R.id.dust_lottie_view4)!!
    @JvmField val secondaryLottie: LottieAnimationView = root.findViewById<LottieAnimationView>(R.id.dust_secondary_lottie)!!
    @JvmField val titleView: TextView = root.findViewById<TextView>(R.id.dust_title_view)!!
    @JvmField val subtitleView: TextView = root.findViewById<TextView>(R.id.dust_subtitle_view)!!
    @JvmField val label: TextView = root.findViewById<TextView>(R.id.dust_label)!!
    @JvmField val statusText: TextView = root.findViewById<TextView>(R.id.dust_status_text)!!
    @JvmField val hint: TextView = root.findViewById<TextView>(R.id.dust_hint)!!
    @JvmField val modeButton1: TextView = root.findViewById<TextView>(R.id.dust_mode_button1)!!
    @JvmField val modeButton2: TextView = root.findViewById<TextView>(R.id.dust_mode_button2)!!
    @JvmField val selectButton: TextView = root.findViewById<TextView>(R.id.dust_select_button)!!

    /** The idle loop animation (the page's lottieView). */
    val bgAnim: LottieAnimationView get() = lottieView

    /** The animation that runs while the speaker vibrates (the page's lottieView2). */
    val fgAnim: LottieAnimationView get() = lottieView2

    /** The intro animation, played once (the page's lottieView4). */
    val primaryLottie: LottieAnimationView get() = lottieView4

    /** The progress text (the page's label). */
    val percentText: TextView get() = label

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DustViewHolder =
            DustViewHolder(inflater.inflate(R.layout.dust_fragment, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): DustViewHolder =
            (getBinding(view) as? DustViewHolder) ?: DustViewHolder(view)
    }
}
