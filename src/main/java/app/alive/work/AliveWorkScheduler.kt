/*
 * Schedules two one-time WorkManager jobs, each as unique work under its own name, and skips both
 * when a global flag is set. scheduleAppAlive enqueues directly on the calling thread, replacing
 * whatever request already holds its name. scheduleAliveSt first asks WorkManager for the current
 * state of its unique work, then decides on an IO scheduler thread and enqueues only when no
 * unfinished request exists. Both build their requests through configureRequest, which adds a
 * network requirement, linear backoff and an optional start delay.
 */
package app.alive.work

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.core.di.AppComponentHolder
import com.google.common.util.concurrent.ListenableFuture
import app.bootstrap.AppBootstrap
import com.proxy.core.executor.ExecutorAdapter
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import app.util.text.codec.cipher.StringCipher
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import java.util.Calendar
import java.util.concurrent.TimeUnit

object AliveWorkScheduler {

    /**
     * Checked at the start of each schedule call; while true, no work is queried or enqueued.
     */
    @JvmField
    var skipEnqueue = false

    private val context get() = AppComponentHolder.baseAppComponent.context

    @JvmStatic
    fun formatCalendar(calendar: Calendar): String {
        // Calendar months are zero-based, hence the +1, and no field is zero-padded, so month
        // index 2, day 5 at 9:07:03 yields the year followed by -3-5 9:7:3.
        return "" + calendar.get(Calendar.YEAR) + "-" +
                (calendar.get(Calendar.MONTH) + 1) + "-" +
                calendar.get(Calendar.DAY_OF_MONTH) + " " +
                calendar.get(Calendar.HOUR_OF_DAY) + ":" +
                calendar.get(Calendar.MINUTE) + ":" +
                calendar.get(Calendar.SECOND)
    }

    fun scheduleAppAlive(delaySeconds: Long) {
        if (skipEnqueue) {
            return
        }

        val workManager = WorkManager.getInstance(context)
        val builder = configureRequest(
            OneTimeWorkRequest.Builder(AppAliveWork::class.java),
            delaySeconds
        )
        // REPLACE cancels any pending or running request with this name, so a repeated call
        // restarts the delay instead of adding a second job.
        workManager.enqueueUniqueWork(
            AppAliveWork.alivePrefsName,
            ExistingWorkPolicy.REPLACE,
            builder.build()
        )

        AppBootstrap.instance.logger
            .info(oOOooOoo.oo00000O(byteArrayOf(), 225) + delaySeconds + oOOooOoo.oo00000O(byteArrayOf(), 157))
    }

    fun configureRequest(
        builder: OneTimeWorkRequest.Builder,
        initialDelaySeconds: Long
    ): OneTimeWorkRequest.Builder {
        builder.setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        )
        // With linear backoff, each retry waits 15 seconds times the attempt count: 15, 30, 45
        // seconds and so on.
        builder.setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.SECONDS)
        // A delay of zero or less leaves no initial delay, so the work runs as soon as its
        // constraints allow.
        if (initialDelaySeconds > 0) {
            builder.setInitialDelay(initialDelaySeconds, TimeUnit.SECONDS)
        }
        return builder
    }

    fun scheduleAliveSt(delaySeconds: Long) {
        if (skipEnqueue) {
            return
        }

        val workManager = WorkManager.getInstance(context)
        val future = workManager.getWorkInfosForUniqueWork(AliveStWork.logTag)
        // Decide on enqueueing only once the current state of the unique work is known
        future.addListener(
            WorkEnqueueTask(
                future,
                delaySeconds,
                workManager
            ),
            ExecutorAdapter(io.reactivex.rxjava3.schedulers.Schedulers.io())
        )
    }

    private class WorkEnqueueTask(
        private val future: ListenableFuture<List<WorkInfo>>,
        private val delay: Long,
        private val workManager: WorkManager
    ) : Runnable {

        override fun run() {
            var work: List<WorkInfo>? = null
            // If the query fails, work stays null and is handled like having no existing work, so
            // a new request is still enqueued.
            try {
                work = future.get()
            } catch (e: Throwable) {
            }

            // Only the first entry is inspected; an empty list also counts as no existing work.
            val workInfo = work?.firstOrNull()
            // Leave a still running work untouched
            if (workInfo != null && !workInfo.state.isFinished) {
                AppBootstrap.instance.logger.warn(
                    AliveStWork.logTag + oOOooOoo.oo00000O(byteArrayOf(), 172)
                )
                return
            }

            // This work runs without any constraints
            val builder = configureRequest(
                OneTimeWorkRequest.Builder(AliveStWork::class.java),
                delay
            ).setConstraints(Constraints.NONE)
            // The NONE constraints set just above drop the network requirement while keeping the
            // backoff and delay, and since unfinished work returned earlier, REPLACE here only
            // supersedes finished entries.
            workManager.enqueueUniqueWork(
                AliveStWork.logTag,
                ExistingWorkPolicy.REPLACE,
                builder.build()
            )

            AppBootstrap.instance.logger
                .info(StringCipher.decode(byteArrayOf(), 217) + delay + StringCipher.decode(byteArrayOf(), 133))
        }
    }
}
