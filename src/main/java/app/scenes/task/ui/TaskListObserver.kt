/*
 * Replaces the fragment adapter's items with each emitted PopupRule list and redraws the whole
 * list. It attaches the shared adapter to the RecyclerView first if the helper reports none.
 */
package app.scenes.task.ui

import androidx.lifecycle.Observer
import app.client.main.databinding.TaskFragmentBinding
import app.menu.items.list.row.info.model.PopupRule
import app.strings.view.text.ViewStringHelper

class TaskListObserver<T>(private val fragment: TaskFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // A non-list value fails this unchecked cast at once, while wrong element types surface
        // only when rows are bound.
        val data = t as List<PopupRule>
        with((fragment.binding as TaskFragmentBinding).recyclerView) {
            // Attach the adapter only once
            if (ViewStringHelper.adapterOf(byteArrayOf(), 104, this) == null) {
                adapter = fragment.adapter
            }
        }
        fragment.adapter.items = data
        // A full refresh is used because the new list may differ at any position.
        fragment.adapter.notifyDataSetChanged()
    }

}
