/*
 * A RuntimeException whose localized message is StringCipher.decode's result followed by
 * mDetailMessage; its plain message stays unset.
 */
package com.mc.cpyr.guide.config

import app.util.text.codec.cipher.StringCipher

/**
 * 构建Exception
 */
class BuildException(var mDetailMessage: String) : RuntimeException() {
    private val serialVersionUID = 6208777692136933357L
    override fun getLocalizedMessage(): String =
        StringCipher.decode(byteArrayOf(), 67) + mDetailMessage
}
