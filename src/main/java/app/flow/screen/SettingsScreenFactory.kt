/*
 * Builds a lockscreen dialog fragment with one boolean argument set to false, ignoring the slot,
 * event and request. It sets its popup to not cancelable, cancel on touch and animation style 1.
 */
package app.flow.screen

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.config.remote.RemoteConfig2.AdSlot
import app.events.Reloadable as AppEvent
import app.flow.fragment.FlowFragments.FlowRequest
import app.flow.fragment.FragmentFactory
import app.lock.battery.LockscreenDialogFragment
import app.popup.config.PopupConfig

internal class SettingsScreenFactory(
    request: FlowRequest,
) : FragmentFactory {
    override fun build(slot: AdSlot, event: AppEvent): Fragment {
        // A new Bundle is made on each build, so no two fragments share arguments.
        val args = Bundle()
        args.putBoolean("À ¥úÏ\u0012ës±ÉîÍ\u001c+Áæ\u0006C", false)
        return LockscreenDialogFragment().apply {
            arguments = args
        }
    }

    override fun attachTo(popup: PopupConfig) {
        popup.cancelable = false
        popup.cancelOnTouch = true
        popup.animationStyle = 1
    }
}
