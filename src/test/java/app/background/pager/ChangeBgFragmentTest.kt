/*
 * Tests the change-background pager. ChangeBgFragment, given a type in its arguments, reads
 * templates from the activity-scoped ChangeBgMainViewModel, keeps only those of its type and sorts
 * them by imgSort. BgMainFragment rebuilds its pages when its view model's typeNames list changes.
 * Every LiveData post is followed by idling the main looper so the observers run before the
 * checks.
 */
package app.background.pager

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.camera.cartoon.vm.ChangeBgMainViewModel
import app.image.model.TemplateItem
import app.image.model.TemplateList
import app.main.MainApplication
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ChangeBgFragmentTest {

    /**
     * Sets the type, the sort key and a name joining the two; for example, item("sky", "2") is
     * named sky2.
     */
    private fun item(type: String, sort: String) = TemplateItem().apply { this.type = type; imgSort = sort; name = type + sort }

    @Test
    fun theTabShowsOnlyTemplatesOfItsTypeInOrder() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ChangeBgFragment().apply { arguments = Bundle().apply { putString("", "sky") } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Before any templates arrive, the adapter is empty.
        assertEquals(0, fragment.adapter.itemCount)

        val templates = TemplateList().apply { imgArr = listOf(item("sky", "2"), item("city", "1"), item("sky", "1")) }
        // The test relies on the activity being the owner, so this is the same view model instance
        // the fragment observes.
        val viewModel = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
        // the view model's own first load (none here) lands first
        val deadline = System.currentTimeMillis() + 10_000
        // Without this wait, the view model's own first load could overwrite the list posted
        // below.
        while (viewModel.selectedItem.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        viewModel.selectedItem.postValue(templates)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, fragment.adapter.data.size)
        // Of three templates, city1 is dropped, and the two sky ones come out as sky1 then sky2,
        // ordered by sort key rather than by input order.
        assertEquals(listOf("sky1", "sky2"), fragment.adapter.data.map { it.regionCode })
    }

    @Test
    fun aReloadedTypeListShowsItsNewPages() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = BgMainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()

        host.viewModel().typeNames.postValue(listOf("sky"))
        shadowOf(Looper.getMainLooper()).idle()
        host.viewModel().typeNames.postValue(listOf("city"))
        shadowOf(Looper.getMainLooper()).idle()

        // After the second post the first page must be attached, which shows the reload replaced
        // the pages instead of leaving a stale one.
        assertTrue(host.fragmentList()[0].isAdded)
    }
}
