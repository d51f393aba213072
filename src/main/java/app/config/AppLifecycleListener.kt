package app.config

import ad.settings.AdSlotConfig
import android.content.Context

interface AppLifecycleListener {

    fun onCreate()

    fun onStart(activity: Context, config: AdSlotConfig)

    fun onResume()

    fun onFocusChanged(hasFocus: Boolean)

    fun onBind(activity: Context, config: AdSlotConfig)

    fun onAttach(activity: Context, config: AppOptions)

    fun onStop(activity: Context, config: AppOptions)

    fun onDetach(activity: Context, config: AdSlotConfig)

    fun onRelease()

    fun onDestroy()
}
