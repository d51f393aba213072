/*
 * Checks reachability by opening a TCP socket to a probe host and port read from
 * NetworkUpdateScheduler, with fallbacks, and stores the outcome in
 * NetworkUpdateScheduler.networkConnected. The work runs in a GlobalScope coroutine on the IO
 * dispatcher and resolves the worker's future itself. Both the success and failure paths report
 * Result.success, so later runs come from scheduleNext after a probe or scheduleRetry after an
 * exception.
 */
package com.mc.cpyr.lib_common.http

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import network.work.NetworkUpdateScheduler
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

object NetworkUpdateAction : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any? {
        // The blocking socket calls run on the IO dispatcher, so attachCompleter returns at once
        // while the future stays pending.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val socket = Socket();
                socket.soTimeout = 5000;
                var networkActive = false


                // A null probeHost falls back to the built-in host string, and a null probePort
                // falls back to port 80.
                val address = InetSocketAddress(
                    NetworkUpdateScheduler.probeHost ?: oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(
                        byteArrayOf(-37, -84, -37, -11, -105, -10, -97, -5, -114, -96, -61, -84, -63), 172
                    ), NetworkUpdateScheduler.probePort ?: 80
                );
                socket.connect(address);
                // Reaching this line means connect did not throw, so a refused or unreachable
                // connection goes to the catch block instead.
                networkActive = socket.isConnected;
                socket.close()

                NetworkUpdate.TAG.debug("${o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 247)}$networkActive");

                NetworkUpdateScheduler.networkConnected = networkActive;
            } catch (e: Exception) {
                NetworkUpdate.TAG.error(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 13))
                NetworkUpdateScheduler.networkConnected = false
                completer.set(ListenableWorker.Result.success())
                NetworkUpdateScheduler.scheduleRetry(1500L)
                return@launch
            }

            completer.set(ListenableWorker.Result.success())
            // Delay until the next whole minute: at second 45 this is 60 - 45 = 15, and at second
            // 0 it is 60, so the value stays within 1..60.
            var freeRunTime = Math.abs(60 - Calendar.getInstance()[Calendar.SECOND])
            NetworkUpdateScheduler.scheduleNext(if (freeRunTime > 0) freeRunTime else 60)
        }
        // The resolver's return value only labels the future for debugging and does not affect the
        // result.
        return o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 231)
    }
}
