package app.settings

import android.content.Context
import app.bootstrap.EventDispatcher
import app.platform.base.core.di.holder.AppComponentHolder
import app.security.text.cipher.strings.StringCipher

object AppBootstrap {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.provideApplicationContext()

    fun init() {
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 45))
    }

}
