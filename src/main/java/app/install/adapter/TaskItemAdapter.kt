/*
 * Shows PopupRule entries as task rows with the rule name and either a state icon or a progress
 * bar. createViewHolder inflates SceneLayouts.nf_item_scenes_task without attaching it and wraps
 * it in TaskViewHolder, whose `!!` lookups throw if an id is missing. bind casts both arguments
 * back, sets the name, then picks the visible indicator from the rule's priority.
 */
package app.install.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lifecycle3.R
import app.lifecycle3.SceneLayouts
import app.menu.items.list.row.info.model.PopupRule
import ui.delegate.ItemViewDelegate

class TaskItemAdapter : ItemViewDelegate() {

    inner class TaskViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = itemView.findViewById(R.id.task_name_tv)!!
        val stateIcon: ImageView = itemView.findViewById(R.id.task_state_iv)!!
        val progressBar: ProgressBar = itemView.findViewById(R.id.task_state_pb)!!
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(SceneLayouts.nf_item_scenes_task, parent, false)
        return TaskViewHolder(view)
    }

    override fun bind(holder: RecyclerView.ViewHolder, data: Any) {
        val h = holder as TaskViewHolder
        val item = data as PopupRule
        h.nameText.text = item.ruleName

        // State 3 shows the state icon; every other state shows the progress bar
        when (item.priority) {
            // Every branch sets both visibilities because a recycled holder keeps whatever the
            // previous item left. Priority 2 gives the same result as the else branch.
            2 -> {
                h.stateIcon.visibility = View.GONE
                h.progressBar.visibility = View.VISIBLE
            }
            3 -> {
                h.stateIcon.visibility = View.VISIBLE
                h.progressBar.visibility = View.GONE
            }
            else -> {
                h.stateIcon.visibility = View.GONE
                h.progressBar.visibility = View.VISIBLE
            }
        }
    }
}
