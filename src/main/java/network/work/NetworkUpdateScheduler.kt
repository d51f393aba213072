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

    /**
     * Where the probe connects, in place of the address the probe names (a setting: tests and runs
     * point it at this machine, e.g. "127.0.0.1" and a local port); null keeps the named address.
     */
    @JvmField
    @Volatile
    var probeHost: String? = null

    @JvmField
    @Volatile
    var probePort: Int? = null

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

    /** Whether the last probe reached the network: the same flag as [enabled]. */
    var networkConnected: Boolean
        get() = enabled
        set(value) {
            enabled = value
        }

    /** Probes again after [delayMillis] (whole seconds) when a probe failed. */
    @JvmStatic
    fun scheduleRetry(delayMillis: Long) {
        enqueue(TimeUnit.MILLISECONDS.toSeconds(delayMillis))
    }

    /** Probes again in [delaySeconds]. */
    @JvmStatic
    fun scheduleNext(delaySeconds: Int) {
        enqueue(delaySeconds.toLong())
    }
}
