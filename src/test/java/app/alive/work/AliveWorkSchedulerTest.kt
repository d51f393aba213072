/*
 * Checks work scheduling against a WorkManagerImpl that is built on the test context with inline
 * executors and installed as the delegate. One test schedules the alive work and the next network
 * update, then finds each enqueued, the first by unique name and the second by tag. The other test
 * points the network probe at a closed local port. It checks that the failure reschedules the
 * update with a one-second initial delay, and it restores the scheduler's static fields
 * afterwards.
 */
package app.alive.work

import android.content.Context
import org.robolectric.RuntimeEnvironment
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.main.MainApplication
import com.mc.cpyr.lib_common.http.NetworkUpdate
import com.mc.cpyr.lib_common.http.NetworkUpdateAction
import com.tz.gg.appproxy.wk.AppAliveWork
import network.work.NetworkUpdateScheduler
import org.junit.Assert.assertEquals
import java.net.ServerSocket
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AliveWorkSchedulerTest {

    @Test
    fun theAliveAndNetworkUpdateWorkAreQueued() {
        val context = RuntimeEnvironment.getApplication()
        // Executors that run each task on the calling thread let the enqueue and query futures
        // complete within the test thread.
        val config = Configuration.Builder().setExecutor { it.run() }.build()
        // Setting the delegate makes WorkManager.getInstance, and the schedulers that use it,
        // return this manager.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, WorkManagerTaskExecutor { it.run() }, true))

        AliveWorkScheduler.scheduleAppAlive(600)
        NetworkUpdateScheduler.scheduleNext(600)

        val work = WorkManager.getInstance(context)
        val alive = work.getWorkInfosForUniqueWork(AppAliveWork.alivePrefsName).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, alive.state)
        assertEquals(true, alive.tags.contains(AppAliveWork::class.java.name))
        val update = work.getWorkInfosByTag(NetworkUpdate::class.java.name).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, update.state)
    }

    @Test
    fun aFailedNetworkProbeIsRetriedSoon() {
        val context = RuntimeEnvironment.getApplication()
        val config = Configuration.Builder().setExecutor { it.run() }.build()
        val manager = WorkManagerImpl(context, config, WorkManagerTaskExecutor { it.run() }, true)
        WorkManagerImpl.setDelegate(manager)
        // a local port that nothing listens on: the probe fails
        NetworkUpdateScheduler.probeHost = "127.0.0.1"
        // Binding port 0 takes a free port from the system, and closing the socket at once leaves
        // that port with no listener.
        NetworkUpdateScheduler.probePort = ServerSocket(0).use { it.localPort }
        try {
            CallbackToFutureAdapter.getFuture(NetworkUpdateAction).get()
            // The pause gives the follow-up scheduling after the failed probe time to land before
            // the work is queried.
            Thread.sleep(1_000)

            val update = manager.getWorkInfosByTag(NetworkUpdate::class.java.name).get().single()
            // The 1000 ms initial delay is read from the stored WorkSpec row for the queued
            // update.
            assertEquals(1_000L, manager.workDatabase.workSpecDao().getWorkSpec(update.id.toString()).initialDelay)
        } finally {
            // These fields are static, so they are reset here to keep the probe override and any
            // disabled state out of other tests.
            NetworkUpdateScheduler.probeHost = null
            NetworkUpdateScheduler.probePort = null
            NetworkUpdateScheduler.enabled = true
        }
    }
}
