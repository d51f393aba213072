package app.background.picker2

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity

class TabTitlesObserver(private val activity: BackgroundEditActivity) : Observer<List<String>> {
    override fun onChanged(titles: List<String>) {
        titles.forEach { title ->
            val tab = activity.tabBinding.layout.tabLayout.newTab().apply {
                text = title
            }
            activity.tabBinding.layout.tabLayout.addTab(tab)
        }
        activity.tabBinding.layout.tabLayout.addOnTabSelectedListener(TabSelectionListener(activity))
    }
}
