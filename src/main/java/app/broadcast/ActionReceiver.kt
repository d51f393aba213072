/*
 * Receives broadcasts and, for either of two action names decoded at run time, writes a warning
 * log that includes the intent's data string. A null intent or any other action is ignored.
 */
package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.protect.strings.StringDecryptor
import app.util.log.MessageLogger
import app.strings.StringDecoder

open class ActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            if (intent.getAction() == StringDecoder.decode(byteArrayOf(), 134)) {
                // If the intent has no data, dataString is null and the concatenation appends the
                // text "null".
                val packageagename = intent.dataString
                MessageLogger.logWarning(
                    StringDecryptor.decrypt(byteArrayOf(), 152),
                    StringDecoder.decode(byteArrayOf(), 35) + packageagename
                )
            }
        }
        // This check is separate from the first one, so if both decoded actions were equal, one
        // broadcast would be logged twice.
        if (intent != null) {
            if (intent.getAction() == StringDecoder.decode(byteArrayOf(), 138)) {
                val packageagename = intent.dataString
                MessageLogger.logWarning(
                    StringDecoder.decode(byteArrayOf(), 225),
                    StringDecryptor.decrypt(byteArrayOf(), 217) + packageagename
                )
            }
        }
    }
}
