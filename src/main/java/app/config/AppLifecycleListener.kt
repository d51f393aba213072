/*
 * Declares callbacks for lifecycle events of a host screen. Start, stop and detach receive an
 * AdSlotConfig, while bind and attach receive a PageInfo.
 */
package app.config

import ad.settings.AdSlotConfig
import android.content.Context

interface AppLifecycleListener {

    fun onCreate()

    fun onStart(activity: Context, config: AdSlotConfig)

    fun onResume()

    fun onFocusChanged(hasFocus: Boolean)

    fun onBind(activity: Context, config: PageInfo)

    fun onAttach(activity: Context, config: PageInfo)

    fun onStop(activity: Context, config: AdSlotConfig)

    fun onDetach(activity: Context, config: AdSlotConfig)

    fun onRelease()

    fun onDestroy()
}
