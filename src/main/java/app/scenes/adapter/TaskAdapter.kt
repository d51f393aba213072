/*
 * Lists NamedAction rows, showing each action's name and a status marker chosen from its refCount.
 * onCreateViewHolder inflates the task row and TaskViewHolder binds it. No click handling is set
 * up here.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lib.scenes.LayoutIds
import app.download.model.NamedAction
import app.lib.scenes.databinding.TaskItemBinding
import app.ui.mvvm.ItemBindingAdapter

class TaskAdapter : ItemBindingAdapter<NamedAction>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return TaskViewHolder(TaskItemBinding.bind(inflater.inflate(LayoutIds.scenes_item_task, parent, false)).root)
    }

    inner class TaskViewHolder(view: View) : BindingViewHolder<NamedAction>(view) {
        /**
         * Every branch sets both views because rows are recycled, and a reused row would otherwise
         * keep the previous item's marker. For example, a row bound to refCount 2 and then rebound
         * to refCount 5 shows neither marker.
         */
        override fun bind(item: NamedAction) {
            (binding as TaskItemBinding).title.text = item.name
            // State 2 shows the check mark, state 3 the status icon, any other state hides both
            when (item.refCount) {
                2 -> {
                    (binding as TaskItemBinding).statusIcon.visibility = View.GONE
                    (binding as TaskItemBinding).checkMark.visibility = View.VISIBLE
                }
                3 -> {
                    (binding as TaskItemBinding).statusIcon.visibility = View.VISIBLE
                    (binding as TaskItemBinding).checkMark.visibility = View.GONE
                }
                else -> {
                    (binding as TaskItemBinding).statusIcon.visibility = View.GONE
                    (binding as TaskItemBinding).checkMark.visibility = View.GONE
                }
            }
        }
    }

}
