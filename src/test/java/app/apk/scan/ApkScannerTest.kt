/*
 * Checks two paths of ApkScanner. clearCache, given an item whose child carries the file's path,
 * deletes that file and returns true. createApkItem returns null both for a zero size and for a
 * file that is not a readable package.
 */
package app.apk.scan

import app.main.MainApplication
import app.media.model2.DownloadTask
import app.media.model2.NavigationEntry
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ApkScannerTest {

    @Test
    fun clearingAnApkItemDeletesItsFile() {
        val apk = File(RuntimeEnvironment.getApplication().filesDir, "old.apk")
        apk.writeBytes(ByteArray(2048))
        // The file's path goes in the DownloadTask's mimeType field, which is where clearCache
        // finds what to delete.
        val item = NavigationEntry(8, "old.apk", children = mutableListOf(DownloadTask(mimeType = apk.absolutePath)))

        assertTrue(ApkScanner().clearCache(item))
        assertFalse(apk.exists())
    }

    @Test
    fun emptyOrUnreadableFilesGiveNoItem() {
        val bad = File(RuntimeEnvironment.getApplication().filesDir, "bad.apk")
        bad.writeBytes(ByteArray(100))
        assertNull(ApkScanner().createApkItem("bad.apk", 0, bad.absolutePath))
        // 100 zero bytes do not make a readable package, so a non-zero size alone yields no item.
        assertNull(ApkScanner().createApkItem("bad.apk", 100, bad.absolutePath))
    }
}
