package app.changebg.feature.edit.ui.action

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.image.model.TemplateList

/**
 * When the template list arrives, selects the template the editor was opened with (its position in the
 * list), shows it as the background and scrolls the thumbnail strip to it.
 */
class BackgroundListObserver(private val activity: BackgroundEditActivity) : Observer<TemplateList> {
    override fun onChanged(value: TemplateList) {
        val list = value.imgArr.orEmpty()
        if (list.isEmpty()) return
        val index = activity.position.coerceIn(0, list.size - 1)
        activity.selectedIndex = index
        activity.adapter.selectedPosition = index
        activity.pageViewModel.subtitle.postValue(list[index].url)
        val recyclerView = BackgroundEditActivity.bindingOf(activity).listPanel.recyclerView
        recyclerView.post { recyclerView.scrollToPosition(index) }
    }
}
