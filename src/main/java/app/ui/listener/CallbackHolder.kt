package app.ui.listener

import resources.text.codec.impl.StringDecoder

class CallbackHolder {
    companion object {
        @JvmField
        val NONE: CallbackHolder? = null

        init {
            StringDecoder.decodeText(byteArrayOf(), 253)
        }
    }
}
