/*
 * Tests the document tab made by CleanViewHolder.createFragment. The files come from the
 * activity-scoped SortViewModel's selectedItem, as a type 4 NavigationEntry whose children are
 * DownloadTasks. One test checks that the tab lists both documents, names the first one and adds
 * it to SelectionManager on a tap. The other checks that the row background is the document icon.
 */
package app.cart.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.main.MainApplication
import app.media.model2.DownloadTask
import app.media.model2.NavigationEntry
import app.selection.SelectionManager
import app.ui.viewmodel.SortViewModel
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
class DocumentListTest {

    @Test
    fun theDocumentTabListsTheFoundDocumentsAndATapSelectsOne() {
        // Here url carries the name shown in the row, downloadedBytes the size and mimeType the
        // path.
        val report = DownloadTask(url = "report.pdf", downloadedBytes = 2048, mimeType = "/sdcard/Documents/report.pdf")
        val notes = DownloadTask(url = "notes.txt", downloadedBytes = 10, mimeType = "/sdcard/Documents/notes.txt")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The entry is set before the tab is added, so the fragment finds it when it first reads
        // the shared view model.
        ViewModelProvider(activity, SortViewModel.Factory()).get(SortViewModel::class.java).selectedItem =
            NavigationEntry(type = 4, children = mutableListOf(report, notes))
        // the document page's first tab: every document
        val tab = CleanViewHolder.createFragment(arrayListOf(0), false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val list = tab.view!!.findViewById<RecyclerView>(R.id.recycler_view)!!
        // RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at phone size before findViewHolderForAdapterPosition is called.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The first row is report.pdf, matching the order in which the tasks were given.
        assertEquals("report.pdf", row.findViewById<android.widget.TextView>(R.id.name_view)!!.text.toString())

        row.performClick()
        // SelectionManager is a single shared instance, so this selection stays in place for later
        // tests in the same process.
        assertTrue(SelectionManager.instance.selected.contains(report))
    }

    @Test
    fun aDocumentRowShowsTheDocumentIcon() {
        val report = DownloadTask(url = "report.pdf", downloadedBytes = 2048, mimeType = "/sdcard/Documents/report.pdf")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity, SortViewModel.Factory()).get(SortViewModel::class.java).selectedItem =
            NavigationEntry(type = 4, children = mutableListOf(report))
        val tab = CleanViewHolder.createFragment(arrayListOf(0), false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val list = tab.view!!.findViewById<RecyclerView>(R.id.recycler_view)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val icon = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.icon_view)!!
        // createdFromResId tells which drawable resource the background was built from, which ties
        // the icon to cleanup_icon_document.
        assertEquals(R.drawable.cleanup_icon_document, shadowOf(icon.background).createdFromResId)
    }
}
