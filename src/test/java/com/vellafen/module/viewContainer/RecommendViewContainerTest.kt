/*
 * Tests RecommendViewContainer as a list of scenes. Each scene passed to setData becomes one row
 * showing the title from its scene info, and clicking a row starts ScenesActivity. The
 * single-scene setData overload also yields one item. Scenes come from cleanScene, an anonymous
 * ScenesLandingBase with fixed scene info.
 */
package com.vellafen.module.viewContainer

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.main.MainApplication
import app.scenes.landing2.ScenesLandingBase
import app.download.model.SceneEntry
import app.scenes2.ScenesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class RecommendViewContainerTest {

    @Test
    fun eachSceneIsARowAndClickLaunchesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val scene = cleanScene()
        val container = RecommendViewContainer(activity)
        // Places the container's view in the activity's window, as it would be when shown.
        activity.setContentView(FrameLayout(activity).apply { addView(container.contentView) })
        container.setData(activity, listOf(scene))
        val list: RecyclerView = container.recommendBinding.recyclerView
        // A spec of 0 is UNSPECIFIED with size 0, so the list measures freely. The layout call
        // then fixes it at 1000 × 2000, so rows are created and bound.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)

        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Clean title", row.findViewById<TextView>(android.inctsyqg.ojctsapple.R.id.title)!!.text.toString())
        row.performClick()
        assertEquals(ScenesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSingleSceneIsShownAsOneRow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val scene = cleanScene()
        val container = RecommendViewContainer(activity)
        container.setData(activity, scene)
        assertEquals(1, container.recommendAdapter.itemCount)
    }

    /**
     * Only the title is asserted, so the other SceneEntry values need no meaning here.
     */
    private fun cleanScene() = object : ScenesLandingBase() {
        override fun createSceneInfo() = SceneEntry(7, "n", "c", "Clean title", "", "desc", "Go", "")
    }
}
