/*
 * Its companion exposes a NONE field that is always null; loading the companion runs a decode and
 * discards the result.
 */
package app.ui.listener

import app.strings.StringDecoder

class CallbackHolder {
    companion object {
        @JvmField
        val NONE: CallbackHolder? = null

        init {
            StringDecoder.decodeText(byteArrayOf(), 253)
        }
    }
}
