package network.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.core.di.AppComponentHolder
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit

/**
 * Schedules a one-time network update task using WorkManager.
 */
object NetworkUpdateScheduler {

    @JvmField
    @Volatile
    var enabled: Boolean = true

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.applicationContext()

    /**
     * Enqueue a one-time NetworkUpdate task after [delaySeconds].
     */
    @JvmStatic
    fun enqueue(delaySeconds: Long) {
        val builder = OneTimeWorkRequest.Builder(NetworkUpdate::class.java)
        if (delaySeconds > 0) builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        builder.addTag(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 30))
        val request = builder.build()
        WorkManager.getInstance(context).enqueueUniqueWork(
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 56),
            ExistingWorkPolicy.REPLACE,
            request
        )
    }
}
