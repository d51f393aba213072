/*
 * Issues request ids from one process-wide counter, attaches each to an Intent as a string extra,
 * and supplies a FileLogger loader.
 */
package app.request

import android.content.Intent
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import app.logging.FileLogger
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

object RequestIds {
    private val counter: Lazy<AtomicInteger> = lazy(RequestCounterFactory)

    private object RequestCounterFactory : () -> AtomicInteger {
        override fun invoke(): AtomicInteger {
            // The seed always lies in 0..65534; for example, a clock of 1,000,000 ms gives
            // 1,000,000 % 65535 = 16,975, so the first id is "16976".
            return AtomicInteger((System.currentTimeMillis() % 0xFFFF).toInt())
        }
    }

    private const val BUFFER_LIMIT = 10
    private val seenKeys: HashSet<String> = HashSet(32)

    private val pendingKeys: LinkedList<String> = LinkedList()

    init {
        // Decoded eagerly; the results are not kept.
        StringCipher.decode(byteArrayOf(), 223)
        StringCipher.decode(byteArrayOf(), 218)
    }

    fun attachRequestId(intent: Intent): String {
        // The counter is created on first use here, and incrementAndGet keeps concurrent callers
        // from receiving the same id.
        val id = counter.value.incrementAndGet().toString()
        intent.putExtra(StringCipher.decode(byteArrayOf(), 73), id)
        return id
    }

    fun loader(): FileLogger.Loader {
        // Nothing is cached, so each call asks FileLogger again.
        return FileLogger.currentLoader(TextResources.decode(byteArrayOf(), 87))
    }
}
