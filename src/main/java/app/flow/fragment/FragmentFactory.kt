/*
 * Contract for slot factories: build may return no fragment, and attachTo receives popup
 * configuration.
 */
package app.flow.fragment

import androidx.fragment.app.Fragment
import app.events.Reloadable
import app.config.remote.RemoteConfig2
import app.popup.config.PopupConfig

interface FragmentFactory {
    fun build(slot: RemoteConfig2.AdSlot, reloadable: Reloadable): Fragment?
    fun attachTo(config: PopupConfig)
}
