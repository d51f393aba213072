package app.download.util

import app.main.MainApplication
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class FileDownloadCallbackTest {

    @Test
    fun anErrorAnswerIsNeitherSavedNorReportedFinished() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "app.apk")
        val reports = mutableListOf<Boolean>()
        val request = Request.Builder().url("http://localhost/app.apk").build()
        val response = Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
            .code(404).message("Not Found").body("not found".toResponseBody()).build()

        FileDownloadCallback(file, ByteArray(16), Ref.IntRef()) { _, done -> reports.add(done) }
            .onResponse(OkHttpClient().newCall(request), response)

        assertFalse(file.exists())
        assertEquals(emptyList<Boolean>(), reports)
    }
}
