/*
 * Handles the delete action in the notification list. It first dispatches an event and sends a
 * broadcast to the watcher service. Then, if every row is selected, it shows the clean-up
 * animation; otherwise it removes only the selected rows from the adapter and its cache.
 */
package app.notify.ui

import android.view.View
import app.bootstrap.EventDispatcher
import app.su.NotificationWatcherService
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyContentFragment
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class DeleteSelectedClickListener(private val fragment: NotifyContentFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        EventDispatcher.dispatch(oOOooOoo.oo00000O(byteArrayOf(), 67))
        NotificationWatcherService.sendBroadcast(
            fragment.requireContext(),
            oOOooOoo.oo00000O(byteArrayOf(), 250),
            ""
        )
        // The list is cleared through the animation only when the selection size equals the row
        // count.
        val selections = fragment.getAdapter().getSelectedItems()
        // Everything is selected: show the clean-up view instead of removing rows one by one
        if (selections.size == fragment.getAdapter().items.size) {
            fragment.binding.cleanLayout.visibility = View.VISIBLE
            fragment.binding.cleanAnimation.playAnimation()
        } else {
            fragment.getAdapter().run {
                items.removeAll(selections)
                notificationCache.notifications.removeAll(selections.toSet())
                notifyDataSetChanged()
            }
            // Only partial removal marks the view model busy; the full-selection branch leaves
            // busy unchanged.
            fragment.viewModel.busy.setValue(true)
        }
    }
}
