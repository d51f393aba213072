/*
 * Checks in a loop whether the app context has been granted notification permission. Once it has,
 * it reports an event through EventReporter, asks the cover fragment to set up its content
 * fragment, and ends the call.
 */
package app.notify.ui

import app.notification.tracker.NotifyPermissionChecker
import app.report.EventReporter
import app.core.di.AppComponentHolder as SettingsStore
import common.text.TextResources
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyCoverFragment
import kotlinx.coroutines.CoroutineScope

class CheckNotifyPermissionCoroutine(private val fragment: NotifyCoverFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Polls without suspending until the permission has been granted
        while (true) {
            if (NotifyPermissionChecker.isPermissionGranted(SettingsStore.baseAppComponent.getContext())) {
                EventReporter.instance.report(
                    TextResources.decode(byteArrayOf(), 90),
                    TextResources.decode(byteArrayOf(), 92)
                )
                fragment.setupContentFragment()
                // Returning is the only way out of the loop, so the report and the setup happen
                // once for each call.
                return
            }
        }
    }
}
