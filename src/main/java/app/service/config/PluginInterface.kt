/*
 * The contract for a plugin. It takes a context for initialization, reports readiness and its
 * identity strings, accepts service intents and activities, manages listeners, exposes a Sentinel
 * controller, and offers stop, reset and shutdown.
 */
package app.service.config

import android.app.Activity
import android.content.Context
import android.content.Intent

interface PluginInterface {
  fun stop()
  fun reset()
  fun isReady(): Boolean
  fun startService(context: Context, intent: Intent)
  fun addListener(listener: LiveWallpaperListener<*, *>)
  fun initialize(context: Context)
  fun bindService(context: Context, intent: Intent)
  fun getName(): String
  fun getVersion(): String
  fun sdkVersion(): String
  fun id(): String
  fun handleActivity(activity: Activity): Boolean
  fun getController(): Sentinel
  fun shutdown()
  fun removeListener(listener: LiveWallpaperListener<*, *>)
}
