/*
 * Callback that finishes the activity hosting the notification app fragment when invoked.
 */
package app.notify.ui

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyAppFragment

class FinishActivityAction(private val fragment: NotifyAppFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
