/*
 * Checks that a MenuPlusTemplate row bound from a HomeItem opens ScenesActivity when clicked.
 */
package com.vellafen.template.template

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.download.model.TaskState
import app.home.model.HomeItem
import app.main.MainApplication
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
class MenuPlusTemplateTest {

    @Test
    fun aMenuRowOpensTheLandingPageOfTheSceneRegisteredAtTheStart() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val menu = MenuPlusTemplate(activity)
        // One TaskState is in the list, so the menu should hold a single row to click.
        menu.bindData(activity, HomeItem(0, "", listOf(TaskState(4))))
        val list: RecyclerView = menu.getRecyclerView()
        // Exact 480 × 800 specs and a matching layout make the RecyclerView create and attach its
        // rows, so getChildAt(0) exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        list.getChildAt(0).performClick()

        // nextStartedActivity records the launch made by the row's click handler from this
        // activity.
        assertEquals(ScenesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
