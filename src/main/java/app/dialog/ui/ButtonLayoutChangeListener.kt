package app.dialog.ui

import android.view.View
import common.util.DensityUtil

/**
 * Layout change listener for the gift dialog button.
 * Shows the overlay once the button has been laid out, then stops listening.
 */
class ButtonLayoutChangeListener(
    @JvmField val fragment: GiftBigDialogFragment,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        v.removeOnLayoutChangeListener(this)
        val binding = fragment.binding
        val centerX = binding.tvOpenVip.width / 2 -
            DensityUtil.dp2px(fragment.requireActivity(), 40)
        val topOffset = DensityUtil.dp2px(fragment.requireActivity(), 10)
        fragment.bodyLottieOverlay.value.showOverlay(
            fragment.binding.root as android.view.ViewGroup,
            fragment.binding.tvOpenVip,
            centerX,
            topOffset,
        )
    }
}
