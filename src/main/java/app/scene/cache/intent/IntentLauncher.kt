/*
 * Declares seven screen-opening actions. Each takes a Context to start from and returns a Boolean,
 * which DefaultIntentLauncher sets to whether the start succeeded.
 */
package app.scene.cache.intent

import android.content.Context

interface IntentLauncher {
    fun openFileAccessSettings(context: Context): Boolean
    fun openGallery(context: Context): Boolean
    fun openDefaultSettings(context: Context): Boolean
    fun openComponent(context: Context): Boolean
    fun openAction(context: Context): Boolean
    fun openSettingsPage(context: Context): Boolean
    fun openSystemSettings(context: Context): Boolean
}
