/*
 * Routes recommendation clicks to the clicked scene, which launches itself with the container
 * view's context.
 */
package app.adapter

import android.view.View
import app.scenes.landing2.ScenesLandingBase
import com.vellafen.module.viewContainer.RecommendViewContainer
import app.core.base.ui.ItemClickCallback

class RecommendBinder(val container: RecommendViewContainer): ItemClickCallback.BucketListener {
    override fun onItemClick(root: View, position: Int, model: Any) {
        // A model of any other type throws ClassCastException here.
        val scene = model as ScenesLandingBase
        scene.tryLaunch(container.context)
    }
}
