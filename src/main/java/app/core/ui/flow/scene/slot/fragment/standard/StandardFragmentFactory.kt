package app.core.ui.flow.scene.slot.fragment.standard

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.config.remote.RemoteConfig2.AdSlot
import app.events.Reloadable
import app.flow.fragment.FlowFragments.FlowRequest
import app.flow.fragment.FragmentFactory
import app.flow.route.UnlockDialogFragment
import app.popup.config.PopupConfig
import com.lib.common.ui.tab.host.TabPagerHost

/**
 * The slot's standard page: the native ad card of the slot ([UnlockDialogFragment], which loads
 * the ad of the slot's name and closes its host when the ad closes or fails), centred and dimmed.
 */
class StandardFragmentFactory(@JvmField val request: FlowRequest) : FragmentFactory {

    override fun attachTo(config: PopupConfig) {
        config.gravity = Gravity.CENTER
        config.setMargins(
            TabPagerHost.marginValue(),
            TabPagerHost.marginValue(),
            TabPagerHost.marginValue(),
            TabPagerHost.marginValue()
        )
        config.dimBackground = true
    }

    override fun build(slot: AdSlot, reloadable: Reloadable): Fragment =
        UnlockDialogFragment.newInstance(slot.getName(), UnlockDialogFragment.EmptyStatusCallback)
}
