/*
 * One-shot listener that replaces the owner's loading animation once the view has been laid out,
 * attaching it to rootLayout and descriptionView.
 */
package app.clean.header.layout

import android.view.View
import app.core.di.AppComponentHolder

/**
 * Layout变化监听器
 * 在布局完成后添加动画
 */
class LayoutChangeListener(val owner: EmptyStateHeader) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Unregisters first, so the animation is added again only on the first layout pass.
        v.removeOnLayoutChangeListener(this)
        owner.apply {
            presenter.removeFromParent(loadingAnimation)
            // -30dp in pixels: density 2.0 gives -59.5, which toInt truncates to -59.
            loadingAnimation = presenter.addAnimationTo(
                binding.rootLayout,
                binding.descriptionView,
                (AppComponentHolder.baseAppComponent.getAppContext().resources.displayMetrics.density * -30.0f + 0.5f).toInt(),
                0,
                40f
            )
        }

    }
}
