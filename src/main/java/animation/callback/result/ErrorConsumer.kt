package animation.callback.result

import io.reactivex.rxjava3.functions.Consumer
import app.util.text.codec.cipher.StringCipher

/**
 * Logs the error of a failed save request.
 */
class ErrorConsumer<T : Any> (val state: RateSettings) : Consumer<T> {
    override fun accept(o: T) {
        val e = o as Throwable
        state.createTracker()
            .error(StringCipher.decrypt(byteArrayOf(), 202) + e.message)
    }
}
