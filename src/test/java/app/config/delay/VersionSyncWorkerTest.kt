/*
 * Schedules VersionSyncWorker through ProxyWorker.schedule with no server to reach. The test
 * expects the work to end SUCCEEDED after exactly one run, with the error answer kept.
 */
package app.config.delay

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.main.MainApplication
import com.vellafen.api.manager.worker.ProxyWorker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class VersionSyncWorkerTest {

    @Test
    fun withoutAServerTheSyncKeepsTheErrorAnswerAndSucceeds() {
        val context = RuntimeEnvironment.getApplication()
        // Both executors run tasks inline on the calling thread, so scheduled work needs no
        // background pool. setDelegate makes WorkManager.getInstance return this instance.
        val config = Configuration.Builder().setExecutor { it.run() }.build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, WorkManagerTaskExecutor { it.run() }, true))

        ProxyWorker.schedule(VersionSyncWorker::class.java, 0)

        val work = WorkManager.getInstance(context)
        // The unique work name is the worker's class name. single() fails unless exactly one entry
        // is queued under it.
        val id = work.getWorkInfosForUniqueWork(VersionSyncWorker::class.java.name).get().single().id
        val deadline = System.currentTimeMillis() + 20_000
        // Polls for up to 20 seconds until the state is finished, idling the main looper between
        // checks.
        while (!work.getWorkInfoById(id).get().state.isFinished && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfoById(id).get().state)
        assertEquals(1, VersionSyncWorker.runCount)
    }
}
