/*
 * Defines a WorkManager worker whose work is handed to NetworkUpdateAction, which completes the
 * returned future later from a coroutine; the companion supplies the logger tag the action writes
 * to.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.common.log.core.tree.impl.AppLogger
import com.google.common.util.concurrent.ListenableFuture

class NetworkUpdate(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {
    public override fun startWork(): ListenableFuture<Result> {
        // WorkManager calls startWork on the main thread, so this only creates the pending future
        // and lets the resolver finish it.
        return CallbackToFutureAdapter.getFuture(NetworkUpdateAction)
    }

    companion object {
        // Evaluated once when the class is loaded.
        init {
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 80)
        }

        /**
         * A custom getter, so AppLogger.tag is called again on every access rather than once.
         */
        internal val TAG: AppLogger.TagLogger
            get() = AppLogger.tag(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 151))
    }
}
