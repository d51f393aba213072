/*
 * Returns a new empty screen fragment for every slot and event, with the request unused. It sets
 * the popup to not cancelable, cancel on touch and animation style 1.
 */
package app.flow.screen

import androidx.fragment.app.Fragment
import app.config.remote.RemoteConfig2.AdSlot
import app.events.Reloadable as AppEvent
import app.flow.fragment.FlowFragments.FlowRequest
import app.flow.fragment.FragmentFactory
import app.popup.config.PopupConfig
import ads.cardscreen.popup.EmptyScreenFragment

internal class DetailScreenFactory(
    request: FlowRequest,
) : FragmentFactory {
    override fun build(slot: AdSlot, event: AppEvent): Fragment =
        EmptyScreenFragment()

    override fun attachTo(popup: PopupConfig) {
        popup.cancelable = false
        popup.cancelOnTouch = true
        popup.animationStyle = 1
    }
}
