/*
 * Rebinds the owner's selection each time the keyword changes. An empty or missing selection binds
 * an empty set. An empty keyword binds a copy of the whole selection after sortAppSet. Any other
 * keyword binds only the items whose title contains it, ignoring case.
 */
package app.cleanup.appmanager

import androidx.lifecycle.Observer
import app.media2.MediaItem as AppItem
import app.guard.strings.decode
import app.support.text.decodeText
import java.util.Locale

/**
 * 关键字过滤
 */
class KeywordFilterObserver(private val owner: AppManagerFragment) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        // A null value is accepted, but any value that is not a String throws ClassCastException
        // here.
        val keyword: String? = o as String?
        val list: Set<AppItem>? = owner.viewModel.selectedItems.value
        // origin is a new set, so sortAppSet and bindSelection get their own set rather than the
        // view model's.
        val origin = mutableSetOf<AppItem>()
        val filter = mutableSetOf<AppItem>()
        if (list != null) {
            origin.addAll(list)
        }
        if (list.isNullOrEmpty()) {
            owner.bindSelection(filter)
        } else if (keyword.isNullOrEmpty()) {
            // Entry 3 of filterState picks which sort key is passed; a null state falls to the
            // else branch.
            if (owner.viewModel.filterState.value?.get(3) == true) {
                owner.sortAppSet(origin, byteArrayOf().decode(25))
            } else {
                owner.sortAppSet(origin, byteArrayOf().decodeText(209))
            }
            owner.bindSelection(origin)
        } else {
            for (item in list) {
                val title: String = item.title
                // Both sides are lowercased, so keyword "cam" matches a title of "Camera".
                if (title.lowercase(Locale.CHINA).contains(keyword.lowercase(Locale.CHINA))) {
                    filter.add(item)
                }
            }
            owner.bindSelection(filter)
        }
    }
}
