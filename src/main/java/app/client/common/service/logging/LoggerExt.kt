/*
 * Writes info-level news log lines straight to Android's log; the Logger receiver adds nothing.
 */
package app.client.common.service.logging

import android.util.Log
import app.client.common.service.channel.Logger

fun Logger.info(tag: String, msg: String) {
    Log.i(tag, msg)
}
