/*
 * Opens the media clean screen for the document type, with its list placed in the router holder
 * beforehand. It then checks the page the screen shows and how that page comes back after a
 * recreate.
 */
package app.media.ok

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.cart.ui.FileCleanTabFragment
import app.core.base.common.router.holder.RouterHolder
import app.main.MainApplication
import app.media.model2.DownloadTask
import app.media.model2.NavigationEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class MediaCleanActivityTest {

    @Test
    fun theDocumentTypeOpensTheDocumentPageWithItsTabs() {
        // One 2048-byte document whose path is carried in mimeType.
        val report = DownloadTask(url = "report.pdf", downloadedBytes = 2048, mimeType = "/sdcard/Documents/report.pdf")
        // the page's extra keys and its holder key are hidden strings: each reads ""
        RouterHolder.instance = RouterHolder().apply { put("", NavigationEntry(type = 4, children = mutableListOf(report))) }
        val intent = Intent(RuntimeEnvironment.getApplication(), MediaCleanActivity::class.java).putExtra("", 4)
        val activity = Robolectric.buildActivity(MediaCleanActivity::class.java, intent).setup().get()
        // Runs posted work so the page is added before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.currentFragment as FileCleanTabFragment
        assertTrue(page.isAdded)
        // The document page starts with three tabs, and the first one is selected.
        assertEquals(3, page.binding.tabLayout.tabCount)
        assertEquals(0, page.binding.tabLayout.selectedTabPosition)
    }

    @Test
    fun recreatingThePageKeepsItsOneRestoredChildPage() {
        RouterHolder.instance = RouterHolder().apply { put("", NavigationEntry(type = 4, children = mutableListOf())) }
        val intent = Intent(RuntimeEnvironment.getApplication(), MediaCleanActivity::class.java).putExtra("", 4)
        val controller = Robolectric.buildActivity(MediaCleanActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // recreate destroys and rebuilds the activity, and the fragment manager restores the pages
        // it held.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        // Counts the pages in the container after the restore; two would mean the screen added a
        // new page on top of the restored one.
        val pages = activity.supportFragmentManager.fragments.filter { it.id == com.cleaner.res.R.id.container }
        assertEquals(1, pages.size)
        // The screen's current page must be the restored one, not a copy.
        assertSame(pages[0], activity.currentFragment)
    }
}
