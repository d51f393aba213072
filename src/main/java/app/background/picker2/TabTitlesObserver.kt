/*
 * Turns each emitted list of titles into tabs in the list panel's tab layout.
 */
package app.background.picker2

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity

class TabTitlesObserver(private val activity: BackgroundEditActivity) : Observer<List<String>> {
    override fun onChanged(titles: List<String>) {
        titles.forEach { title ->
            val tab = activity.binding.listPanel.tabLayout.newTab().apply {
                text = title
            }
            activity.binding.listPanel.tabLayout.addTab(tab)
        }
        // Each emission appends its tabs and registers one more TabSelectHandler, without removing
        // the existing ones.
        activity.binding.listPanel.tabLayout.addOnTabSelectedListener(TabSelectHandler(activity))
    }
}
