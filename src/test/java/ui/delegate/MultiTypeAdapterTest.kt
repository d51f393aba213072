/*
 * Robolectric test of MultiTypeAdapter dispatch. With TaskAdapter registered for NamedAction, the
 * view type of a one-item list must give a holder whose view binds as TaskItemBinding. For an
 * action named "scan" with refCount 2, that view must show "scan" as its title, with the check
 * mark visible and the status icon gone.
 */
package ui.delegate

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.download.model.NamedAction
import app.lib.scenes.databinding.TaskItemBinding
import app.main.MainApplication
import app.scenes.adapter.TaskAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class MultiTypeAdapterTest {

    @Test
    fun aRegisteredBinderCreatesAndBindsTheRowsOfItsType() {
        val adapter = MultiTypeAdapter()
        adapter.register(NamedAction::class, TaskAdapter())
        adapter.items = listOf(NamedAction("scan") { true }.apply { refCount = 2 })
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        // The view type comes from getItemViewType(0), so createViewHolder and bindViewHolder go
        // to the binder registered for the item's class.
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)

        val binding = TaskItemBinding.bind(holder.itemView)
        assertEquals("scan", (binding.title as TextView).text.toString())
        assertEquals(View.VISIBLE, binding.checkMark.visibility)
        assertEquals(View.GONE, binding.statusIcon.visibility)
    }
}
