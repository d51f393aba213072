package app.ad.webview.impl.handler

import android.content.Context
import android.content.Intent

/** Handles a launch from outside (a desktop shortcut and the like); each step gives back a result code. */
interface ActionHandler {

    /** Records the launch carried by [intent]. */
    fun recordLaunch(context: Context, intent: Intent?): Int

    /** Opens the main screen for [intent]. */
    fun launchMainActivity(context: Context, intent: Intent?): Int
}
