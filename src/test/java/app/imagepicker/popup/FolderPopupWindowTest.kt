/*
 * Builds the folder popup from three folders, lays out its content, and checks the rows it shows
 * and the folder it reports on a click. The click travels from the row to the adapter's listener,
 * which the test replaces to capture the folder. The adapter also records the clicked row as
 * selected.
 */
package app.imagepicker.popup

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.background.picker.FolderAdapter
import app.folder.picker.R
import app.folder.picker.model.FolderInfo
import app.folder.picker.model.FolderItem
import app.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class FolderPopupWindowTest {

    @Test
    fun thePopupListsTheFoldersAndReportsTheClickedOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Makes a folder with n items whose paths sit under the folder's name, so "Camera" gets
        // two items.
        val folder = { name: String, n: Int ->
            FolderInfo(name, MutableList(n) { FolderItem().apply { path = "/sdcard/DCIM/$name/$it.jpg" } })
        }
        val folders = listOf(folder("All", 3), folder("Camera", 2), folder("Screenshots", 1))
        val popup = FolderPopupWindow(activity, folders)
        var picked: FolderInfo? = null
        popup.adapter.listener = object : FolderAdapter.OnFolderSelectedListener {
            override fun onFolderSelected(folderInfo: FolderInfo) { picked = folderInfo }
        }

        val root = popup.contentView
        // Exact measure and layout give the list room for all three rows, so three children are
        // bound.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 1600)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, popup.recyclerView.childCount)
        val second = popup.recyclerView.getChildAt(1)
        // The expected label joins the name with the item count: "Camera", then 2, then ")".
        assertEquals("Camera2)", second.findViewById<TextView>(R.id.tv_folder_name)!!.text.toString())
        second.performClick()
        assertSame(folders[1], picked)
        // Position 1 is the second row, the one just clicked.
        assertEquals(1, popup.adapter.selectedPosition)
    }
}
