/*
 * Holds a start-up hook whose init() dispatches a single event through EventDispatcher.
 */
package app.settings

import android.content.Context
import app.bootstrap.EventDispatcher
import app.core.di.AppComponentHolder
import app.util.text.codec.cipher.StringCipher

object AppBootstrap {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.provideApplicationContext()

    fun init() {
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 45))
    }

}
