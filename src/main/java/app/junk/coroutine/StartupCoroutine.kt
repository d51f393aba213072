/*
 * Wraps the request as the payload of a `CodedValue(107)` and publishes it to the owner's
 * `pendingQueue`. It then writes a debug log line and dispatches a message. All three steps run in
 * that order on the main dispatcher, and `start` suspends until they finish.
 */
package app.junk.coroutine

import android.util.Log
import app.bootstrap.EventDispatcher
import app.media.model2.CodedValue
import app.media.model2.Playlist
import app.util.text.codec.cipher.StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import common.text.TextResources

class StartupCoroutine(
    private val owner: JunkCleaner,
    private val request: Playlist,
) {
    suspend fun start() {
        withContext(Dispatchers.Main) {
            val codedValue = CodedValue(107)
            codedValue.payload = request
            owner.pendingQueue.value = codedValue
            Log.d(
                TextResources.decodeText(byteArrayOf(), 173),
                StringCipher.decodeToUTF8(byteArrayOf(), 139)
            )
            EventDispatcher.dispatchMessage(StringCipher.decodeToUTF8(byteArrayOf(), 46))
        }
    }
}
