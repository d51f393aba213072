package app.flow.start

import androidx.fragment.app.Fragment
import app.config.remote.RemoteConfig2.AdSlot
import app.events.Reloadable as AppEvent
import app.flow.FlowLock
import app.flow.fragment.FlowFragments.FlowRequest
import app.flow.fragment.FragmentFactory
import app.popup.config.PopupConfig
import com.tz.gg.pipe.AdsException

/**
 * Factory that never builds a fragment: [build] always throws an
 * [AdsException] with code 63.
 */
internal class FlowStarter(
    request: FlowRequest,
) : FragmentFactory {
    override fun attachTo(popup: PopupConfig) {
        popup.dimBackground = true
    }

    override fun build(slot: AdSlot, event: AppEvent): Fragment {
        // Only takes and releases the shared lock; nothing is done while holding it.
        synchronized(FlowLock.LOCK) {
        }
        throw AdsException(63, "ÀfÏ\u001ap¥!³*LBËa®[Îd×¯¦Å²µw")
    }
}
