/*
 * Work class passed to ProxyWorker.schedule by TimeLimiter.isExpired; loadState starts
 * TimeLimiter.refresh on the IO dispatcher without waiting and reports true immediately.
 */
package app.worker.timer

import app.logging.FileLogger
import app.ad.consumer.DefaultStateFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class TimeABWorker : DefaultStateFlags() {

    override suspend fun loadState(): Boolean {
        FileLogger.log(oOOooOoo.oo00000O(byteArrayOf(), 213))
        GlobalScope.launch(Dispatchers.IO) {
            TimeLimiter.refresh()
        }
        return true
    }

    /**
     * Not repeatable; a later run happens only if refresh schedules it again.
     */
    override fun isRepeatable(): Boolean {
        return false
    }

    override fun nextDelay(index: Int): Long {
        return 0L
    }

}
