/*
 * Checks that DownloaderImpl queues each web link with the shadow DownloadManager under the file
 * name from the URL's last path segment, with the query dropped. A link already queued must not be
 * queued again, even from a new DownloaderImpl instance.
 */
package app.download.task

import android.app.DownloadManager
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class DownloaderImplTest {

    @Test
    fun eachWebDownloadIsQueuedUnderItsOwnLinkAndFileName() {
        val context = RuntimeEnvironment.getApplication()
        val manager = shadowOf(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

        DownloaderImpl().navigateTo("https://files.example/a/weather.apk")
        DownloaderImpl().navigateTo("https://files.example/b/notes.pdf?x=1")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, manager.requestCount)
        // Reads back the shadow's requests 0 and 1. They are compared as a set, since order is not
        // checked. "notes.pdf?x=1" must come out as "notes.pdf".
        val names = (0L..1L).map { shadowOf(manager.getRequest(it)).destination.toString().substringAfterLast('/') }
        assertEquals(setOf("weather.apk", "notes.pdf"), names.toSet())

        // the first link tapped again finds the download it remembered and queues no third one
        DownloaderImpl().navigateTo("https://files.example/a/weather.apk")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, manager.requestCount)
    }
}
