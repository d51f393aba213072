/*
 * Feeds FileDownloadCallback hand-built OkHttp responses through onResponse directly, with no
 * network. A 404 must leave no file and produce no progress report. A 200 body of unknown length
 * must be written whole, with its last report being 100 and done.
 */
package app.download.util

import app.main.MainApplication
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

        // The test never executes the call; it hands the built response straight to onResponse.
        FileDownloadCallback(file, ByteArray(16), Ref.IntRef()) { _, done -> reports.add(done) }
            .onResponse(OkHttpClient().newCall(request), response)

        assertFalse(file.exists())
        assertEquals(emptyList<Boolean>(), reports)
    }

    @Test
    fun anAnswerOfUnknownLengthIsSavedAndReportedFinished() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "unknown.apk")
        val reports = mutableListOf<Pair<Int, Boolean>>()
        val request = Request.Builder().url("http://localhost/app.apk").build()
        val response = Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
            .code(200).message("OK").body(Buffer().writeUtf8("apk bytes").asResponseBody(null, -1)).build()

        FileDownloadCallback(file, ByteArray(4), Ref.IntRef()) { percent, done -> reports.add(percent to done) }
            .onResponse(OkHttpClient().newCall(request), response)

        assertEquals("apk bytes", file.readText())
        // Every report must carry a percent of at least 0, so the unknown length must not yield a
        // negative value.
        assertTrue(reports.all { it.first >= 0 })
        assertEquals(100 to true, reports.last())
        file.delete()
    }
}
