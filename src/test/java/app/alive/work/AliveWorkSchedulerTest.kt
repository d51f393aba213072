package app.alive.work

import android.content.Context
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.main.MainApplication
import com.mc.cpyr.lib_common.http.NetworkUpdate
import com.tz.gg.appproxy.wk.AppAliveWork
import network.work.NetworkUpdateScheduler
import org.junit.Assert.assertEquals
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
        val config = Configuration.Builder().setExecutor { it.run() }.build()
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
}
