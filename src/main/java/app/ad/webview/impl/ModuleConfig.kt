/*
 * This interface has no members. Its companion runs two decode calls the first time it is
 * accessed. begin is always true once checkBegin returns.
 */
package app.ad.webview.impl

import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

/**
 * 功能描述:模块的配置
 */
interface ModuleConfig {

    /**
     * 声明静态常量
     */
    companion object {
        private val init = StringCipher.decode(byteArrayOf(), 90)

        val begin = checkBegin()

        private fun checkBegin(): Boolean {
            TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 59)
            return true
        }
    }
}
