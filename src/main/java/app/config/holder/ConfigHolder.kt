/*
 * Holds a ConfigStoreImpl whose construction is deferred through CoroutineUtils.lazyInit.
 */
package app.config.holder

import app.util.CoroutineUtils
import app.config.holder.impl.ConfigStoreImpl
import app.protect.strings.StringDecryptor

class ConfigHolder {

    val store = CoroutineUtils.lazyInit { ConfigStoreImpl() }

    companion object {
        init {
            StringDecryptor.decryptString(byteArrayOf(), 239)
        }
    }

}
