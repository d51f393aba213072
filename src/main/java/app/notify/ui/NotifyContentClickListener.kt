/*
 * Toggles select-all for the content fragment's list, using the view model's checked2 flag to
 * decide whether to clear the selection or select everything.
 */
package app.notify.ui

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyContentFragment

class NotifyContentClickListener(private val fragment: NotifyContentFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentChecked = fragment.viewModel.checked2
        if (currentChecked) {
            val cache = fragment.getAdapter().getSelection()
            cache.keyList.clear()
            cache.observer.notifyChanged()
        } else {
            fragment.getAdapter().selectAll()
        }
        val viewModel = fragment.viewModel
        // The flip uses the value read before the branch, so the flag ends up matching what the
        // branch just did.
        viewModel.checked2 = !currentChecked
    }
}
