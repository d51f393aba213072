package vendor.storage

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext

/**
 * DAO work run from suspend functions (what room-ktx's CoroutinesRoom does, which is not on the
 * class path) under the name the generated DAO code uses: the work runs on the IO dispatcher.
 */
object PhraseHost {

    /** Runs [callable], in a transaction when [inTransaction]. */
    @JvmStatic
    suspend fun <R> execute(database: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R =
        withContext(Dispatchers.IO) {
            if (inTransaction) database.runInTransaction(callable) else callable.call()
        }

    /** Runs the query [callable]; cancelling the calling coroutine cancels the query through [signal]. */
    @JvmStatic
    suspend fun <R> executeCancellable(
        database: RoomDatabase,
        inTransaction: Boolean,
        signal: CancellationSignal,
        callable: Callable<R>
    ): R {
        val handle = coroutineContext[Job]?.invokeOnCompletion { cause ->
            if (cause != null) signal.cancel()
        }
        try {
            return execute(database, inTransaction, callable)
        } finally {
            handle?.dispose()
        }
    }
}
