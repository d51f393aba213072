/*
 * Posts a form to a one-shot server on the loopback address and checks both what went over the
 * wire and what the listener hands back. A background thread plays the server while the test
 * thread pumps the main looper, because the listener's answer is delivered there. Pumping stops
 * once an answer arrives or ten seconds pass.
 */
package app.http.post

import android.os.Looper
import app.main.MainApplication
import app.sdk.base.net.http.callback.RequestListener
import app.sdk.base.net.http.request.HttpResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class PostRequestTest {

    @Test
    fun postsTheFormToTheServerAndHandsBackItsAnswer() {
        // Port 0 lets the system pick a free port, and a backlog of one is enough for the single
        // request.
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        var received = ""
        val serving = thread {
            server.accept().use { socket ->
                val input = socket.getInputStream().bufferedReader()
                // Reads header lines up to the blank line that ends them, so the first element is
                // the request line.
                val head = generateSequence { input.readLine() }.takeWhile { it.isNotEmpty() }.toList()
                val length = head.first { it.startsWith("Content-Length:", true) }.substringAfter(':').trim().toInt()
                // Keeps only the request line and the body, reading the body by the length the
                // client declared.
                received = head.first() + "\n" + CharArray(length).also { input.read(it) }.concatToString()
                // The declared length 8 matches the eight characters of "answered".
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 8\r\nConnection: close\r\n\r\nanswered".toByteArray())
            }
        }
        var answer: Any? = null
        val request = PostRequest()
        request.url = "http://127.0.0.1:${server.localPort}/report"
        // The linked map keeps the order name then empty, so the body must end
        // "name=a+b%26c&empty=". The space becomes a plus, the ampersand becomes %26, and the null
        // value is sent as an empty one.
        request.params = linkedMapOf("name" to "a b&c", "empty" to null)
        request.postAsync(object : RequestListener() {
            override fun onSuccess(request: Any?, result: HttpResult<*>) {
                answer = result.data
            }

            override fun onError(request: Any?, code: Int, message: String?, error: Throwable?) {
                // Records errors as text so that a failed assertion on "answered" shows the code
                // and message.
                answer = "error $code $message"
            }
        })
        val until = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        serving.join(1_000)
        server.close()

        assertEquals("answered", answer)
        assertTrue(received, received.startsWith("POST /report "))
        assertTrue(received, received.endsWith("name=a+b%26c&empty="))
    }

    @Test
    fun aPostWithNoListenerGoesOutWithoutCrashing() {
        // Nothing accepts on this socket. The test only checks that a request with a null listener
        // can be sent and its callback turn can pass without throwing.
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        val request = PostRequest()
        request.url = "http://127.0.0.1:${server.localPort}/report"
        request.params = linkedMapOf("name" to "value")
        request.postAsync(null)
        shadowOf(Looper.getMainLooper()).idle()
        server.close()
    }
}
