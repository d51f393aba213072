/*
 * Scans a list of ScanTask objects into one Playlist of grouped entries, then deletes chosen
 * DownloadTask files and subtracts their sizes from that Playlist. Progress flows through one
 * shared CodedValue posted to pendingQueue, whose code moves from 100 (started) through 101
 * (progress) to 102 (done), 103 (failed) or 105 (cleaned). scan must run first: cleanInSuspend
 * reads the Playlist from the queue's current value and, without it, only reports. running lets
 * callers stop a scan early, and scanning turns away a second scan while one is active. Work runs
 * on the IO dispatcher, and the final clean report runs on the main dispatcher.
 */
package app.junk.coroutine

import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import app.core.di.AppComponentHolder
import app.bootstrap.EventDispatcher
import app.scan.base.ScanTask
import app.media.model2.CodedValue
import app.media.model2.DownloadTask
import app.media.model2.NavigationEntry
import app.media.model2.PairConsumer
import app.media.model2.Playlist
import app.media.model2.TriConsumer
import app.storage.FileUtils2
import app.storage.ScopeHelper
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import oOO00OOO.oOOooOoo.oOOooOoo.ooO0oOoO.o0Oo0O00_2
import androidx.lifecycle.MutableLiveData

class JunkCleaner(builder: JunkCleaner.Builder) {
    /**
     * A null type from the builder falls back to DEFAULT_INDEX, which is 0.
     */
    val type: Int = builder.type ?: DEFAULT_INDEX
    val items: List<ScanTask>? = builder.items
    /**
     * Read only by CleanupReporter after a clean; the builder has no setter for it, so it comes
     * from the builder's public callback property.
     */
    private val callback: Callback2? = builder.callback
    /**
     * The same CodedValue is mutated and posted again and again, and postValue delivers only the
     * latest pending value to the main thread, so observers can skip codes or see the object
     * already at a later code.
     */
    val pendingQueue: MutableLiveData<CodedValue> = MutableLiveData<CodedValue>()

    /**
     * Clearing this makes every remaining task in scan be skipped, but the loop still finishes and
     * posts 102.
     */
    val running = AtomicBoolean(true)
    val scanning = AtomicBoolean(false)

    fun scan() {
        ScopeHelper.launch {
            withContext(Dispatchers.IO) { //协程切换
                val coded = CodedValue()
                coded.code = 100
                pendingQueue.postValue(coded)

                Log.d(
                    oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 164),
                    o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 23)
                )
                EventDispatcher.postEvent(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 171))

                // version starts at 0 and gains each found entry's id, so entries with ids 40 and
                // 60 leave it at 100; cleanInSuspend later subtracts deleted bytes from this
                // total.
                val newEntry = Playlist(version = 0L, items = ArrayList<NavigationEntry>())
                coded.payload = newEntry
                // A null or empty list turns the posted 100 into 103 and leaves scanning
                // untouched.
                if (items.isNullOrEmpty()) {
                    Log.d(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 22), o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 139))
                    reportFailure(coded)
                    return@withContext
                }

                // another scan is still running
                if (scanning.get()) {
                    reportFailure(coded)
                    Log.d(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 164), oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 251))
                    return@withContext
                }

                for (task in items) {
                    if (!running.get()) continue

                    // Set for each task but cleared only after the loop, so the flag covers the
                    // whole scan.
                    scanning.set(true)
                    // The listener runs once per found entry and posts 101 each time; a true
                    // result posts 101 again and pauses 100 ms before the next task.
                    if (task.runScan(object : o0Oo0O00_2<NavigationEntry> {
                            override fun accept(o: NavigationEntry?) {
                                val e: NavigationEntry = o as NavigationEntry
                                newEntry.items?.add(e)
                                newEntry.version += e.id
                                enqueue(coded)
                            }
                        })) {
                        enqueue(coded)
                        delay(100L) //延时
                    }
                }

                coded.code = 102
                pendingQueue.postValue(coded)
                Log.d(
                    o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 168),
                    o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 215)
                )
                EventDispatcher.postEvent(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 43))
                scanning.set(false)
            }
        }
    }

    /**
     * Runs scanJunk with the given callback on the IO dispatcher, suspending the caller until it
     * returns.
     */
    suspend fun cleanSuspend(callback: TriConsumer<Int, NavigationEntry?, Playlist>?) {
        withContext(Dispatchers.IO) {
            scanJunk(callback)
        }
    }

    /**
     * Marks the shared value as in progress (101) and reposts it so observers pick up the grown
     * Playlist.
     */
    private fun enqueue(coded: CodedValue) {
        coded.code = 101
        pendingQueue.postValue(coded)

        Log.d(
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 36),
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 202)
        )
    }

    /**
     * Sets code 103, reposts the shared value and raises an event, whether the list was empty or a
     * scan was already running.
     */
    private fun reportFailure(coded: CodedValue) {
        coded.code = 103
        pendingQueue.postValue(coded)
        Log.d(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 242), o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 61))
        EventDispatcher.postEvent(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 97))
    }

    /**
     * Receives the bytes freed and the tasks whose files were removed, on the main dispatcher.
     */
    interface Callback2 {
        fun onCleaned(totalSize: Long, downloadTasks: List<DownloadTask>)
    }

    /**
     * Each setter returns the builder so calls can be chained before passing it to the JunkCleaner
     * constructor.
     */
    class Builder {
        var type: Int? = null
        var items: List<ScanTask>? = null
        var callback: Callback2? = null

        fun setType(type: Int): Builder {
            this.type = type
            return this
        }

        fun setItems(items: List<ScanTask>): Builder {
            this.items = items
            return this
        }
    }

    suspend fun cleanInSuspend(
        tasks: List<DownloadTask>,
        consumer: PairConsumer<Int, DownloadTask?>?,
        onCleaned: ((DownloadTask) -> Unit)?, durationDelay: Long?
    ) {
        var totalBytes: Long = 0
        val removeTasks: MutableList<DownloadTask> = ArrayList<DownloadTask>()
        // getValue sees only values the main thread has already applied, so a post still in flight
        // is not seen here.
        val coded = pendingQueue.getValue()
        val entry = coded?.payload

        var newSize = entry?.version ?: 0L

        withContext(Dispatchers.IO) {
            // This return leaves only the IO block; the report below still runs, with zero bytes
            // and an empty list.
            if (entry == null || !tasks.iterator().hasNext()) {
                return@withContext
            }

            for (downloadTask in tasks) {
                // A non-null durationDelay pauses before each deletion, including the first.
                if (durationDelay != null) {
                    delay(durationDelay) //延时
                }

                if (delete(downloadTask)) {
                    // lazy runs this block at most once per task, and only when a matching child
                    // is found. With version 500 and a 120-byte task matched in two groups,
                    // totalBytes becomes 120 and version 380 once, while each group's id drops by
                    // 120. A file deleted with no match is neither counted nor reported.
                    val updateTotals = lazy {
                        totalBytes += downloadTask.downloadedBytes
                        removeTasks.add(downloadTask)
                        newSize -= downloadTask.downloadedBytes
                        // coded cannot be null here, because entry was read from it and checked
                        // above.
                        coded!!.payload?.version = newSize
                        onCleaned?.invoke(downloadTask)
                        consumer?.accept(1, downloadTask)
                    }

                    // drop the deleted file from every scanned group it appears in
                    val iterator = entry.items?.iterator()
                    if (iterator != null) {
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            val children = item.children?.iterator()
                            if (children != null) {
                                while (children.hasNext()) {
                                    val child = children.next()
                                    // mimeType serves as the key both for matching children and
                                    // for the FileUtils2 deletion.
                                    if (child.mimeType == downloadTask.mimeType) {
                                        Log.d(
                                            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 56),
                                            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 74) + child.mimeType
                                        )
                                        updateTotals.value
                                        item.id -= child.downloadedBytes
                                        // Removing through the iterator keeps the nested loop
                                        // valid while children shrink.
                                        children.remove()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The report runs on the main dispatcher, so consumer and callback get the final result on
        // that thread.
        withContext(Dispatchers.Main) {
            CleanupReporter(coded, consumer, totalBytes, removeTasks).report()
        }
    }

    fun delete(task: DownloadTask): Boolean {
        val uri: Uri? = task.destination
        if (uri != null) {
            try {
                DocumentsContract.deleteDocument(
                    AppComponentHolder.baseAppComponent.context().getContentResolver(),
                    uri
                )
                // The result of deleteDocument is not checked, so true means only that no
                // exception was thrown; with a destination set, a failure never falls back to
                // FileUtils2.
                return true
            } catch (e: Exception) {
                return false
            }
        }

        // Tasks without a destination Uri are deleted through FileUtils2 using mimeType.
        return FileUtils2.delete(task.mimeType)
    }

    /**
     * As an inner class it posts to the outer pendingQueue and calls the outer callback.
     */
    private inner class CleanupReporter(
        private val coded: CodedValue?,
        private val consumer: PairConsumer<Int, DownloadTask?>?,
        private val bytes: Long,
        private val tasks: MutableList<DownloadTask>
    ) {
        fun report() {
            Log.d(
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 231),
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 39)
            )

            // If the queue held no value, nothing is posted, but consumer and callback are still
            // told that cleaning finished.
            coded?.code = 105
            if (coded != null) {
                pendingQueue.postValue(coded)
            }
            consumer?.accept(105, null)

            if (callback != null) {
                callback.onCleaned(bytes, tasks)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Runs once when the companion is first initialized; its result is discarded.
         */
        init {
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 125)
        }
    }
}
