package app.ad.scenes.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import app.ad.scenes.R
import com.airbnb.lottie.LottieAnimationView

/**
 * Hand-written binding of nf_fragment_scenes_amin (the data-binding plugin is not to be had): the
 * animated ad's Lottie view.
 */
class AnimFragmentBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val lottieView: LottieAnimationView = root.findViewById(R.id.lottie_view)!!

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
