/*
 * Splits each HomeItemGroup's TaskStates into four lists by offset (10, 20, 30, 40) and gives each
 * list to the menu entry of the same type in the fragment's menuViews. Types 10 and 40 also move
 * their menu content view into the first or last menu container. An empty list hides that menu,
 * and a non-empty type-40 list is kept as lastMenuItems. Every menu view is rebound with its entry
 * after its children are replaced.
 */
package app.cleanup.header

import androidx.lifecycle.Observer
import app.cleanup.home.BaseBindingFragment
import app.download.model.TaskState
import app.home.model.HomeItemGroup
import com.vellafen.template.abs.AbsMenuView

class MenuItemObserver<T>(val view: BaseBindingFragment<*>) : Observer<T> {

    override fun onChanged(it: T) {
        // Only HomeItemGroup emissions are accepted; any other value throws ClassCastException.
        val group = it as HomeItemGroup
        val alert: MutableList<TaskState> = ArrayList()
        // An item whose offset is none of 10, 20, 30 or 40 goes into no list and is not shown in
        // any menu.
        for (p in group.items) { if (p.offset == 10) alert.add(p) }
        val camera: MutableList<TaskState> = ArrayList()
        for (p in group.items) { if (p.offset == 20) camera.add(p) }
        val photo: MutableList<TaskState> = ArrayList()
        for (p in group.items) { if (p.offset == 30) photo.add(p) }
        val file: MutableList<TaskState> = ArrayList()
        for (p in group.items) { if (p.offset == 40) file.add(p) }

        // An entry whose type is not 10 to 40 keeps its old children and is still rebound below.
        for ((re, v) in view.menuViews) {
            val item = v as AbsMenuView
            when (re.type) {
                10 -> {
                    re.children = alert
                    view.firstMenuLayout()?.run {
                        // Clearing first keeps the container holding just this content view, even
                        // when the observer fires again.
                        removeAllViews()
                        addView(item.getContentView())
                    }
                    if (alert.isEmpty()) {
                        view.hideMenu(10)
                    }
                }
                20 -> {
                    re.children = camera
                    if (camera.isEmpty()) {
                        view.hideMenu(20)
                    }
                }
                30 -> {
                    re.children = photo
                    if (photo.isEmpty()) {
                        view.hideMenu(30)
                    }
                }
                40 -> {
                    re.children = file
                    view.lastMenuLayout()?.run {
                        removeAllViews()
                        addView(item.getContentView())
                    }
                    if (file.isEmpty()) {
                        view.hideMenu(40)
                    } else {
                        view.lastMenuItems = file
                    }
                }
            }
            // Binding comes after the children assignment, so the view is bound to the list built
            // from this emission.
            item.bindData(item.context, re)
        }
    }
}
