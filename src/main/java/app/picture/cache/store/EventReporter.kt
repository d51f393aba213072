/*
 * Reports fixed, parameterless events through EventDispatcher, one send per call with a decoded
 * event name.
 */
package app.picture.cache.store

import android.content.Context
import app.bootstrap.EventDispatcher
import app.core.di.AppComponentHolder
import app.util.text.codec.cipher.StringCipher
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

/*
* Sends fixed events through EventDispatcher
*/
object EventReporter {


    /**
     * Re-read from AppComponentHolder on every access rather than cached.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context


    fun reportStart() {
        EventDispatcher.send(StringCipher.decode(byteArrayOf(), 188))
    }
    fun reportSave() {
        EventDispatcher.send(StringCipher.decode(byteArrayOf(), 29))
    }
    fun reportShare() {
        EventDispatcher.send(oOOooOoo.oo00000O(byteArrayOf(), 52))
    }
    fun reportExport() {
        EventDispatcher.send(StringCipher.decode(byteArrayOf(), 151))
    }
    /**
     * Sends the same fixed name on every call; no error details are passed.
     */
    fun reportError() {
        EventDispatcher.send(oOOooOoo.oo00000O(byteArrayOf(), 118))
    }


}
