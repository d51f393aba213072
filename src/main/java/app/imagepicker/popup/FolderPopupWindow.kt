/*
 * Shows the folder list in a popup. The init block inflates the layout, attaches a FolderAdapter
 * to a vertical RecyclerView and sizes the window from TabPagerHost. A touch outside the popup
 * reaches OutsideTouchListener, which calls dismiss. That resets the activity window's alpha and
 * then notifies any DismissCallback.
 */
package app.imagepicker.popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.background.picker.FolderAdapter
import app.folder.picker.model.FolderInfo
import app.platform.display.metrics.screen.size.TabPagerHost
import app.wallpaper.studio.changebg.R

class FolderPopupWindow  (

    var activity: Activity,

    var folders: List<FolderInfo>,
) : PopupWindow() {
    lateinit var  recyclerView : RecyclerView
    lateinit var  adapter: FolderAdapter
    /**
     * Set this before the popup closes to be told after each dismissal.
     */
    var dismissCallback: DismissCallback? = null

    init {
        val view = LayoutInflater.from(activity).inflate(R.layout.change_bg_popwindow_folder, null)
        recyclerView = view.findViewById<RecyclerView>(R.id.rv_main_imageFolders)

        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = FolderAdapter(activity, folders)
        recyclerView.setAdapter(adapter)

        contentView = view // Set the custom layout as the PopupWindow view

        // Set PopupWindow dimensions
        width = TabPagerHost.getPopupWidth()
        // Height is 70 percent of the host popup height, truncated: 1333 gives 933.1, stored as
        // 933.
        height = (TabPagerHost.getPopupHeight() * 0.7).toInt() // Set the desired height

        setBackgroundDrawable(ColorDrawable())

        isOutsideTouchable = true
        isFocusable = true

        // Outside touches are enabled above, so ACTION_OUTSIDE events reach this interceptor,
        // which closes the popup.
        setTouchInterceptor(OutsideTouchListener(this))

    }

    override fun dismiss() {
        super.dismiss()
        // Alpha returns to 1 so any dimming set on the activity window doesn't outlast the popup.
        // The callback runs only after that.
        val lp: WindowManager.LayoutParams = activity.window.attributes
        lp.alpha = 1f
        activity.window.attributes = lp
        if (dismissCallback != null) {
            dismissCallback!!.onDismissed()
        }
    }

    interface DismissCallback {
        fun onDismissed()
    }
}
