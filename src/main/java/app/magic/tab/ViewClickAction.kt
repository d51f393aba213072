/*
 * Sends a local broadcast with a fixed action through the app context from AppComponentHolder,
 * ignoring which view was clicked.
 */
package app.magic.tab

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.di.AppComponentHolder
import app.strings.StringDecoder

object ViewClickAction : (View) -> Unit {
    override fun invoke(p1: View) {
        LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.getContext())
            .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 68)))
    }
}
