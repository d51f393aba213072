/*
 * Adds the task fragment to an activity and posts a scene page to the scenes view model. It then
 * checks that the title is shown, that the url view is gone for the empty url and that two step
 * rows appear. The model comes from the activity with the landing factory, so it is the activity's
 * shared instance.
 */
package app.task.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.databinding.TaskBinding
import app.download.model.NamedAction
import app.download.model.PageResult
import app.main.MainApplication
import app.scenes.viewmodel.LandingViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class TaskFragmentTest {

    @Test
    fun theSceneStepsPostedToTheSharedModelAreListed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TaskFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val model = ViewModelProvider(activity, LandingViewModelFactory())[ScenesViewModel::class.java]

        // The second field is left empty, and the test expects urlView to be gone for it.
        model.sceneItems.postState(PageResult("Speed up", "", listOf(NamedAction("Scan") { true }, NamedAction("Clean") { true })))
        shadowOf(Looper.getMainLooper()).idle()

        val binding = fragment.binding as TaskBinding
        assertEquals("Speed up", binding.titleView.text.toString())
        assertEquals(View.GONE, binding.urlView.visibility)
        assertEquals(2, binding.recyclerView.adapter!!.itemCount)
    }
}
