package app.client.main.databinding

import android.inctsyqg.ojctsapple.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.scenes.binding.StaticSceneBinding

/**
 * Hand-written binding of nf_fragment_scenes_task.xml, the pop-up's task page (the data-binding
 * plugin that would generate it is not to be had): the status line and the task list.
 */
class TaskFragmentBinding(root: View) : StaticSceneBinding(root) {
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    @JvmField val statusText: TextView = root.findViewById(R.id.status_text)!!
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TaskFragmentBinding =
            TaskFragmentBinding(inflater.inflate(R.layout.nf_fragment_scenes_task, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): TaskFragmentBinding = (getBinding(view) as? TaskFragmentBinding) ?: TaskFragmentBinding(view)
    }
}
