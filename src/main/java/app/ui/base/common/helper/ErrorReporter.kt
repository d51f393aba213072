/*
 * Dispatches one fixed event through EventDispatcher per reporting method. None of the methods
 * take arguments or return anything.
 */
package app.ui.base.common.helper

import android.content.Context
import app.core.di.AppComponentHolder.baseAppComponent
import app.bootstrap.EventDispatcher
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

object ErrorReporter {
    private fun getContext(): Context {
        return baseAppComponent.context()
    }

    /**
     * The event name is decoded on every call; nothing is cached between calls.
     */
    fun reportCrash() {
        EventDispatcher.dispatch(TextResources.decode(byteArrayOf(), 158))
    }

    fun reportWarning() {
        EventDispatcher.dispatch(TextResources.decode(byteArrayOf(), 20))
    }

    fun reportInfo() {
        EventDispatcher.dispatch(StringCipher.decrypt(byteArrayOf(), 103))
    }

    fun reportDebug() {
        EventDispatcher.dispatch(TextResources.decode(byteArrayOf(), 202))
    }
}
