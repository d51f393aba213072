/*
 * Runs as a WorkManager worker that raises a run counter kept in DisplayCountStore and fires an
 * EventDispatcher notification, but only once the 01:00:01 mark on the day after the last recorded
 * run has passed. startWork hands AliveLauncher to CallbackToFutureAdapter, whose attachCompleter
 * does the work on an IO coroutine and completes the future with success. The companion object
 * builds the logger tag and the storage key when the class loads, and every step reaches them
 * through getPrefs and lastRunKey. Each run ends by asking AliveWorkScheduler for another run at
 * 01:00:01 the following day.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.bootstrap.EventDispatcher
import app.alive.work.AliveWorkScheduler
import app.core.lib.base.util.log.Logs
import com.base.core.lib.storage.count.DisplayCountStore
import com.google.common.util.concurrent.ListenableFuture
import app.util.text.codec.cipher.StringCipher
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import kotlinx.coroutines.Dispatchers

class AppAliveWork(context: Context, parameters: WorkerParameters):ListenableWorker(context, parameters) {
    override fun startWork(): ListenableFuture<Result> {
        // AliveLauncher is a stateless singleton, so every startWork call reuses it, and all
        // per-run state lives inside the launched coroutine.
        return CallbackToFutureAdapter.getFuture<Result>(AliveLauncher)
    }

    private object AliveLauncher : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
            GlobalScope.launch(Dispatchers.IO) {
                getPrefs().info(oOOooOoo.oo00000O(byteArrayOf(), 61))
                val record = DisplayCountStore.load(lastRunKey)
                val curTime = Calendar.getInstance()

                // A missing record or a stored count of 0 counts as a first run, which notifies
                // and stores a count of 1.
                if (record != null && record.count != 0) {
                    val lastTime = Calendar.getInstance().apply {
                        timeInMillis = record.time
                    }
                    // Next run is due at 01:00:01 on the day after the last recorded run
                    val todayEnd = Calendar.getInstance().apply {
                        timeInMillis = record.time
                        add(Calendar.DAY_OF_MONTH, 1)
                        set(Calendar.HOUR_OF_DAY, 1)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 1)
                        set(Calendar.MILLISECOND, 0)
                    }
                    getPrefs().debug("${AliveWorkScheduler.formatCalendar(lastTime)}${StringCipher.decode(byteArrayOf(), 125)}"
                            + "${AliveWorkScheduler.formatCalendar(todayEnd)}${StringCipher.decode(byteArrayOf(), 229)}"
                            + AliveWorkScheduler.formatCalendar(curTime))
                    // Example: a last run at 23:50 on the 5th gives a due time of 01:00:01 on the
                    // 6th, so a run at 00:30 on the 6th takes the warn branch and leaves the count
                    // unchanged.
                    if (curTime.after(todayEnd)) {
                        getPrefs().info("${oOOooOoo.oo00000O(byteArrayOf(), 124)}${record.count}"
                                + "${StringCipher.decode(byteArrayOf(), 13)}${record.count + 1})")
                        EventDispatcher.notify(StringCipher.decode(byteArrayOf(), 8))
                        DisplayCountStore.save(lastRunKey,record.count + 1)
                    } else {
                        getPrefs().warn("${oOOooOoo.oo00000O(byteArrayOf(), 105)}${record.count})")
                    }
                } else {
                    getPrefs().info("${oOOooOoo.oo00000O(byteArrayOf(), 249)}${record?.count})")
                    EventDispatcher.notify(StringCipher.decode(byteArrayOf(), 198))
                    DisplayCountStore.save(lastRunKey, 1)
                }
                // The future is completed before rescheduling, so WorkManager sees success even
                // though the next run is requested afterwards in the same coroutine.
                completer.set(ListenableWorker.Result.success())
                // Schedule the next run for 01:00:01 tomorrow
                val end = Calendar.getInstance()
                end.set(curTime.get(Calendar.YEAR), curTime.get(Calendar.MONTH), curTime.get(Calendar.DAY_OF_MONTH), 1, 0, 1)
                end.add(Calendar.DAY_OF_MONTH, 1)
                // Example: at 14:30:00 today, end is 01:00:01 tomorrow, so deltaMS is 37,801,000
                // and the log below shows 10:30:1 as hours, minutes and seconds.
                val deltaMS = end.timeInMillis - System.currentTimeMillis()
                getPrefs().info("${StringCipher.decode(byteArrayOf(), 246)}${AliveWorkScheduler.formatCalendar(end)}${oOOooOoo.oo00000O(byteArrayOf(), 53)}" +
                        "${deltaMS/1000/60/60}:${deltaMS/1000/60 - deltaMS/1000/60/60*60}:${deltaMS/1000 - deltaMS/1000/60*60})")
                // The delay is passed in whole seconds, so 37,801,000 ms becomes 37801 and any
                // leftover milliseconds are dropped.
                AliveWorkScheduler.scheduleAppAlive(deltaMS/1000)
            }
            // CallbackToFutureAdapter uses this return value only as a debug label for the future.
            return alivePrefsName
        }
    }

    companion object {
        @JvmField
        val alivePrefsName: String
        @JvmField
        val lastRunKey: String

        init {
            // Both values are stored XOR-chained: undo the chain from the end, then apply the key to the first byte
            val nameBytes = byteArrayOf(162.toByte(),
                    140.toByte(),
                    85.toByte(),
                    212.toByte(),
                    195.toByte(),
                    101.toByte(),
                    183.toByte(),
                    184.toByte(),
                    173.toByte(),
                    31.toByte(),
                    163.toByte(),
                    68.toByte(),
                    251.toByte(),
                    101.toByte(),
                    153.toByte(),
                    133.toByte())
            // The loop walks from the end so that each byte is XORed with its neighbour before
            // that neighbour changes. An upward loop would combine bytes with values that are
            // already decoded.
            for (i in nameBytes.size - 1 downTo 1) {
                nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
            }
            // Index 0 has no predecessor, so only it is combined with the key 162.
            nameBytes[0] = (162 xor nameBytes[0].toInt()).toByte()
            alivePrefsName = String(nameBytes, Charsets.UTF_8)

            val keyBytes = byteArrayOf(161.toByte(),
                    179.toByte(),
                    212.toByte(),
                    142.toByte(),
                    80.toByte(),
                    80.toByte(),
                    213.toByte(),
                    161.toByte(),
                    162.toByte(),
                    0.toByte(),
                    156.toByte(),
                    144.toByte(),
                    173.toByte(),
                    28.toByte(),
                    190.toByte(),
                    17.toByte(),
                    189.toByte(),
                    69.toByte(),
                    247.toByte(),
                    21.toByte(),
                    178.toByte(),
                    147.toByte(),
                    179.toByte(),
                    132.toByte(),
                    168.toByte())
            // This is the same decoding as for nameBytes, with 161 as the key for the first byte.
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (161 xor keyBytes[0].toInt()).toByte()
            lastRunKey = String(keyBytes, Charsets.UTF_8)
        }

        /**
         * Despite its name, this returns the Logs logger tagged with alivePrefsName, and every log
         * call in the worker goes through it.
         */
        private fun getPrefs(): Logs.Logger {
            return Logs.get(alivePrefsName)
        }
    }
}
