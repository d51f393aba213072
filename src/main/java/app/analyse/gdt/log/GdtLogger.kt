/*
 * Routes LogSink calls to an AppEnvironment logger and puts the tag, a decoded separator and the
 * message into one string. Level 2 does not call the logger's own methods. It writes straight to
 * the xlog Log under the environment's read lock and uses only the logger's tag. Levels 3 to 6 go
 * to debug, info, warn and fatal. Any other level, including 7, is logged as info.
 */
package app.analyse.gdt.log

import app.logging.core.LogSink
import app.logging.xlog.core.impl.writer.AppEnvironment
import app.strings.builder.support.StringBuilders
import app.util.text.codec.cipher.StringCipher
import app.util.CoroutineUtils
import com.tencent.mars.xlog.Log
import common.text.TextResources

class GdtLogger : LogSink {

    val logger: AppEnvironment.Logger by CoroutineUtils.createLazy {
        AppEnvironment.currentLoader(StringCipher.decode(byteArrayOf(), 186))
    }

    override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
        // Levels follow the android.util.Log priorities (2 = VERBOSE ... 6 = ERROR)
        when (level) {
            2 -> {
                val target = logger
                val text = StringBuilders.newBuilder(tag)
                    .append(StringCipher.decode(byteArrayOf(), 13)).append(message).toString()
                // The read lock lets many verbose writes run at once while keeping out any holder
                // of the write lock.
                val lock = AppEnvironment.lock
                lock.readLock().lock()
                try {
                    Log.v(target.tag, text)
                } finally {
                    lock.readLock().unlock()
                }
            }
            3 -> logger.debug(
                StringBuilders.newBuilder(tag)
                    .append(StringCipher.decode(byteArrayOf(), 52)).append(message).toString()
            )
            4 -> logger.info(
                StringBuilders.newBuilder(tag)
                    .append(StringCipher.decode(byteArrayOf(), 90)).append(message).toString()
            )
            5 -> logger.warn(
                StringBuilders.newBuilder(tag)
                    .append(TextResources.decode(byteArrayOf(), 113)).append(message).toString()
            )
            6 -> {
                if (throwable == null) {
                    // Without a throwable, an error is joined like the other levels and sent to
                    // fatal.
                    logger.fatal(
                        StringBuilders.newBuilder(tag)
                            .append(StringCipher.decode(byteArrayOf(), 184)).append(message).toString()
                    )
                } else {
                    // With a throwable, the tag and message go to fatalWith as separate arguments
                    // next to a decoded string instead of being joined.
                    logger.fatalWith(throwable, TextResources.decode(byteArrayOf(), 203), tag, message)
                }
            }
            else -> logger.info(
                StringBuilders.newBuilder(tag)
                    .append(StringCipher.decode(byteArrayOf(), 5)).append(message).toString()
            )
        }
    }
}
