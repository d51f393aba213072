/*
 * Counts accepted events and emits the new count, but only when the check on the incoming flag
 * passes.
 */
package app.receiver

import app.lock.help.AnimEventBus
import app.util.text.codec.cipher.StringCipher
import app.strings.StringOps
import io.reactivex.rxjava3.functions.Consumer

object InstallCounter : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        if (!StringOps.matches(byteArrayOf(), 78, t)) return
        AnimEventBus.logger().info(StringCipher.decrypt(byteArrayOf(), 180))
        PhraseHost.count += 1
        // The interval is one hour in milliseconds per count, so a count of 3 gives 10,800,000.
        PhraseHost.interval = PhraseHost.count * 3600000L
        PhraseHost.sink.emit(PhraseHost.count.toString())
    }
}
