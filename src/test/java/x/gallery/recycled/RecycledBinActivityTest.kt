package x.gallery.recycled

import android.os.Looper
import app.cleanup.albumguide.RecycledConfirmDialog
import app.cleanup.gallery.R
import app.main.MainApplication
import app.media.model.MediaItem
import app.ui.media.queue.ItemSelection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class RecycledBinActivityTest {

    @Test
    fun theMenuActsOnTheSelectedItemsAndTheButtonsFollowTheSelection() {
        val activity = Robolectric.buildActivity(RecycledBinActivity::class.java).setup().get()
        assertFalse(activity.binding.deleteButton.isClickable)

        val item = MediaItem(7L, "a.jpg", 10L, "/sdcard/.bin/a.jpg", 0L)
        ItemSelection.getInstance().updateSelection(listOf(item), false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(item), activity.allItems)
        assertTrue(activity.binding.deleteButton.isClickable)

        // turning to the second tab keeps the selection's state
        activity.binding.viewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.binding.restoreButton.isClickable)

        activity.binding.toolbarLayout.toolbar.menu.performIdentifierAction(R.id.gallery_recycled_menu_item, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<RecycledConfirmDialog>().single()
        dialog.requireView().findViewById<android.view.View>(R.id.recycled_dialog_delete_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.allItems.isEmpty())
        assertFalse(activity.binding.deleteButton.isClickable)
        assertTrue(activity.supportFragmentManager.fragments.none { it is RecycledConfirmDialog })
    }
}
