/*
 * Turns the host request into a flow path and broadcasts an event with the path's param each time
 * a fragment is built. It then returns an unlock dialog fragment whose listener broadcasts more
 * events with that same param on show success, click and close. attachTo sets the popup to gravity
 * 80, zero margins and a dimmed background.
 */
package app.flow.path

import androidx.fragment.app.Fragment
import app.bootstrap.EventDispatcher
import app.config.remote.RemoteConfig2.AdSlot
import app.events.Reloadable as AppEvent
import app.flow.fragment.FlowFragments.FlowRequest
import app.flow.fragment.FragmentFactory
import app.flow.route.UnlockDialogFragment
import app.media.model2.ValueConsumer
import app.popup.config.PopupConfig
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

internal class FlowPathLauncher(
    @JvmField val host: FlowRequest,
) : FragmentFactory {
    override fun attachTo(popup: PopupConfig) {
        popup.gravity = 80
        popup.setMargins(0, 0, 0, 0)
        popup.dimBackground = true
    }

    override fun build(slot: AdSlot, event: AppEvent): Fragment {
        // The path is derived once per build and shared by the opening event and the listener, so
        // every event from one build carries the same param.
        val flowPath = host.toFlowPath()
        EventDispatcher.broadcastEvent("ªëÚÇíÍvÙ¶³\u0018¾Ýéµ\u0006ôÇú", flowPath.getParam())
        return UnlockDialogFragment.newInstance(
            "ÓÐ½²¯çÝÎ\u0013È©Æ\\±ÑÃ{ï«",
            PathStatusListener(flowPath),
        )
    }

    /** Reports the ad status changes of the path as events carrying its param. */
    private class PathStatusListener(private val path: FlowPath) : ValueConsumer<AdStatus> {
        override fun accept(status: AdStatus?) {
            // Any other status, including null, sends no event.
            when (status) {
                AdStatus.SHOW_SUCCESS ->
                    EventDispatcher.broadcastEvent("ÂÿßÇ\u001dÐéÁÃéèÌùá\rÖ\u0017è\u001bë", path.getParam())
                AdStatus.CLICK ->
                    EventDispatcher.broadcastEvent("´Úæ\u0013ÆÓ£á×\u0002E´àÜÖà.ú§±¾,§Û«\u0014", path.getParam())
                AdStatus.CLOSE ->
                    EventDispatcher.broadcastEvent("\u000c0õ]\u001bsÂ+7\u0014Ùèÿ⪳Ãâ*n\\Ô(\u0013ÌÀ", path.getParam())
                else -> {}
            }
        }
    }
}
