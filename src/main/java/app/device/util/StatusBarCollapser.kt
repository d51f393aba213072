package app.device.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build

/** Closes the notification shade (the status bar panels), as far as the system lets an app do it. */
object StatusBarCollapser {

    @SuppressLint("WrongConstant")
    @JvmStatic
    fun collapse(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Before Android 12 apps may close the system dialogs and the shade with this broadcast.
            @Suppress("DEPRECATION")
            context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
            return
        }
        // Later versions only offer the hidden StatusBarManager.collapsePanels (needs EXPAND_STATUS_BAR).
        try {
            val manager = context.getSystemService("statusbar") ?: return
            manager.javaClass.getMethod("collapsePanels").invoke(manager)
        } catch (e: Exception) {
            Logger.logWarning("StatusBarCollapser", "collapse failed: $e")
        }
    }
}
