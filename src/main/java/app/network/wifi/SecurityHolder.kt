/*
 * The companion holds a lazily built shared instance, created on the first read of factory.value.
 */
package app.network.wifi

import common.text.TextResources

class SecurityHolder {
    companion object {
        // 延迟创建的单例
        @JvmField
        val factory: Lazy<SecurityHolder> = lazy { SecurityHolder() }

        init {
            TextResources.decrypt(byteArrayOf(), 202)
        }
    }
}
