/*
 * Hooks into application startup and registers popup handlers once the bootstrap reports its ready
 * state. onCreate subscribes BooleanObserver to AppBootstrap.readyState with observeForever, so
 * the observer has no lifecycle owner and stays subscribed, then sets the PopupRegistry priority
 * and depth. Each change that passes FlagChecks.isFlagSet may link ConfigHolder to the event hub
 * and then registers two handlers.
 */
package app.lifecycle

import android.app.Application
import android.content.Context
import app.ad.events.AdEventHandler
import app.ad.events.AppHooks
import app.ad.events.ConfigHolder
import app.ad.events.ResultObserver
import app.ads.fragment.PopupRegistry
import app.bootstrap.AppBootstrap
import app.network.api.AppConfigManager as EventHub
import app.cipher.flag.check.FlagChecks
import app.strings.StringDecoder
import com.dn.vi.app.base.app.callback.IAppCallback
import androidx.lifecycle.Observer
import common.text.TextResources

class AppInitCallback : IAppCallback {
    override fun priority(): Int = Int.MAX_VALUE - 1
    /**
     * false means the host is told to run these hooks synchronously.
     */
    override fun isAsync(): Boolean = false
    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onCreate(application: Application) {
        // Watch the bootstrap state before setting up the popup registry
        AppBootstrap.readyState.observeForever(BooleanObserver)
        PopupRegistry.getInstance().priority = 1
        PopupRegistry.getInstance().maxDepth = 3
    }

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    object BooleanObserver : Observer<Any?> {
        override fun onChanged(ready: Any?) {
            // ready is cast to Boolean?, so null passes through to isFlagSet while any non-Boolean
            // value throws ClassCastException.
            if (FlagChecks.isFlagSet(byteArrayOf(), 206, ready as Boolean?)) {
                val config = ConfigHolder.instance
                // Only the first call links the config holder to the event hub
                if (config.started.compareAndSet(false, true)) {
                    // observeForever keeps the ResultObserver wrapping the config holder
                    // registered with no lifecycle owner to remove it.
                    EventHub.getInstance().appConfigLiveData.observeForever(ResultObserver<Any>(config))
                }
                // Register the popup handlers
                PopupRegistry.getInstance().register(TextResources.platform(byteArrayOf(), 50), AdEventHandler())
                PopupRegistry.getInstance().register(StringDecoder.secure(byteArrayOf(), 24), AppHooks())
            }
        }
    }
}
