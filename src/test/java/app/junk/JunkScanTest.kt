/*
 * Runs the junk cleaner against real files and checks three paths. The first is a scan with one
 * cache step that finds a file and then deletes it. The second is a scan with no steps, and the
 * third is a clean that must count a file once even when two groups list it. Each test polls the
 * cleaner's pending value on the main looper until its code reaches the one the test waits for, or
 * until ten seconds pass.
 */
package app.junk

import android.os.Environment
import android.os.Looper
import app.cache.scan.CacheScanStep
import app.junk.client.JunkClient
import app.junk.coroutine.JunkCleaner
import app.main.MainApplication
import app.media.model2.CodedValue
import app.media.model2.DownloadTask
import app.media.model2.NavigationEntry
import app.media.model2.Playlist
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class JunkScanTest {

    @Test
    fun scanFindsStorageFilesAndCleanerDeletesThem() {
        // Marks external storage as mounted so the cache step can read the storage directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val junk = File(Environment.getExternalStorageDirectory(), "cache/a.tmp")
        junk.parentFile!!.mkdirs()
        junk.writeBytes(ByteArray(1234))

        // Registering the cleaner with the client starts its scan; the second test calls scan
        // itself instead.
        val cleaner = JunkCleaner(JunkCleaner.Builder().setType(7).setItems(listOf(CacheScanStep())))
        JunkClient.getInstance().register(cleaner)
        val deadline = System.currentTimeMillis() + 10_000
        while (cleaner.pendingQueue.value?.code != 102 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val found = cleaner.pendingQueue.value!!.payload!!.items!!.single()
        // The found entry's id carries the byte count, 1234 for the file written above, and its
        // single child's mimeType carries the file's path.
        assertEquals(1234L, found.id)
        val task = found.children!!.single()
        assertEquals(junk.absolutePath, task.mimeType)
        // delete must return true and also remove the file from disk.
        assertTrue(cleaner.delete(task))
        assertFalse(junk.exists())
    }

    @Test
    fun aScanWithoutStepsReportsFailure() {
        val cleaner = JunkCleaner(JunkCleaner.Builder().setType(8).setItems(emptyList()))
        cleaner.scan()
        val deadline = System.currentTimeMillis() + 10_000
        while (cleaner.pendingQueue.value?.code != 103 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Asserted again after the loop because the loop also ends on the deadline.
        assertEquals(103, cleaner.pendingQueue.value?.code)
    }

    @Test
    fun aCleanedFileListedInTwoGroupsIsCountedOnce() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "b.tmp").apply { writeBytes(ByteArray(100)) }
        fun entry() = NavigationEntry(id = 100, children = mutableListOf(DownloadTask(mimeType = file.absolutePath, downloadedBytes = 100)))
        val cleaner = JunkCleaner(JunkCleaner.Builder().setType(9).setItems(emptyList()))
        // Two groups hold the same 100-byte file, and the total starts at 200.
        val found = Playlist(version = 200, items = mutableListOf(entry(), entry()))
        // Sets the pending value by hand so that cleaning runs against this result without a scan.
        cleaner.pendingQueue.value = CodedValue(102, found)
        val cleaned = mutableListOf<DownloadTask>()
        GlobalScope.launch { cleaner.cleanInSuspend(listOf(DownloadTask(mimeType = file.absolutePath, downloadedBytes = 100)), null, { cleaned.add(it) }, null) }
        val deadline = System.currentTimeMillis() + 10_000
        while (cleaner.pendingQueue.value?.code != 105 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(105, cleaner.pendingQueue.value?.code)
        assertEquals(1, cleaned.size)
        // 200 minus 100 leaves 100; subtracting the file once per group would leave 0.
        assertEquals(100L, found.version)
    }
}
