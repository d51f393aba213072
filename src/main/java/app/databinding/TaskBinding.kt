/*
 * Binds the task page's title, link and list views by id once the root is tagged with this
 * binding; the !! lookups make construction throw when an id is absent. inflate attaches to the
 * parent only when asked and a parent is given. bind returns the binding getBinding already has
 * for the view when it is a TaskBinding, and otherwise builds one.
 */
package app.databinding

import android.inctsyqg.ojctsapple.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.scenes.binding.StaticSceneBinding

/** scenes_fragment_task (hand-written): the task page's title, link line and task list. */
class TaskBinding(root: View) : StaticSceneBinding(root) {
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    @JvmField val titleView: TextView = root.findViewById(R.id.title_view)!!
    @JvmField val urlView: TextView = root.findViewById(R.id.url_view)!!
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TaskBinding =
            TaskBinding(inflater.inflate(R.layout.scenes_fragment_task, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): TaskBinding = (getBinding(view) as? TaskBinding) ?: TaskBinding(view)
    }
}
