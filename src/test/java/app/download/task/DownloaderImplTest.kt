package app.download.task

import android.app.DownloadManager
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class DownloaderImplTest {

    @Test
    fun aWebDownloadIsQueuedUnderItsFileNameAndRemembered() {
        val context = RuntimeEnvironment.getApplication()
        val manager = shadowOf(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

        DownloaderImpl().navigateTo("https://downloads.test/files/cleaner.apk?from=web")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, manager.requestCount)
        val request = manager.getRequest(0L)
        assertTrue(shadowOf(request).destination.toString().endsWith("/cleaner.apk"))

        // the second tap on the same link finds the download it remembered and queues no second one
        DownloaderImpl().navigateTo("https://downloads.test/files/cleaner.apk?from=web")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, manager.requestCount)
    }
}
