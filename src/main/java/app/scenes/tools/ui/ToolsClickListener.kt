/*
 * Routes a click on a tool row to the host fragment's ToolsViewModel. The item goes first to
 * onToolClicked with the host's context, then to toggleMenuItem with its adapter position.
 */
package app.scenes.tools.ui

import android.view.View
import app.tools.cleanup.model.ToolItem
import app.core.base.ui.ItemClickCallback
import app.ui.mvvm.BindingFragment
import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment
import ui.delegate.MultiTypeAdapter

class ToolsClickListener(
    private val host: BindingFragment<*, *>,
    private val adapter: MultiTypeAdapter,
) : ItemClickCallback.BucketListener {
    override fun onItemClick(view: View, position: Int, item: Any) {
        // Rows bound to this listener must hold ToolItem values, and the host's viewModel must be
        // a ToolsViewModel, or these casts throw ClassCastException.
        val item = item as ToolItem

        ToolsFragment.apply {
            (host.viewModel as ToolsViewModel).onToolClicked(host.requireContext(), item)
            (host.viewModel as ToolsViewModel).toggleMenuItem(adapter, position, item)
        }
    }
}
