package oo0OOooo.oOOooOoo

import android.content.Context
import android.widget.TextView
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.CancellationException

/** Job helpers of kotlinx.coroutines, and two view helpers, under the names the callers use. */
object ooO00O0o {

    /** SupervisorJob(): a job whose children fail without cancelling it or each other. */
    @JvmStatic
    fun oO0O0OoO(): CompletableJob = SupervisorJob()

    /**
     * Job.cancel with its defaults (cancel$default): cancels [job] with [cause], or with none when
     * bit 1 of [mask] says that the cause was not given.
     */
    @JvmStatic
    fun Ooooo0o(job: Job, cause: CancellationException?, mask: Int, marker: Any?) {
        job.cancel(if (mask and 1 != 0) null else cause)
    }

    /** dp2px: [dp] density-independent pixels in pixels of [context]'s screen, rounded. */
    @JvmStatic
    fun oO0OoO0o(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Sets the text colour of [view]. */
    @JvmStatic
    fun O0000O0O(view: TextView, color: Int) {
        view.setTextColor(color)
    }
}
