package app.config.holder

import app.base.util.CoroutineUtils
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
