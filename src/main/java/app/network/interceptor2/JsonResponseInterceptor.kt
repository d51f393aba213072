/*
 * Rewrites each HTTP response body. When the JSON root has a certain key holding a non-empty
 * encoded string, ConfigCodec decodes it and the result is parsed as an array or object and
 * written back into the root. On any failure the original text is kept, and the error is broadcast
 * through EventDispatcher, throttled by lastReportMillis.
 */
package app.network.interceptor2

import app.bootstrap.EventDispatcher
import app.config.model.ConfigCodec
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONObject
import strings.cipher.XorDecoder
import app.strings.ByteStringDecoder
import java.io.IOException
import java.util.concurrent.TimeUnit

class JsonResponseInterceptor : Interceptor {
    /**
     * Holds the time of the last failure broadcast. Starting at 0 means the first failure is
     * always reported.
     */
    @JvmField
    var lastReportMillis = 0L

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body
        val type = body?.contentType()
        // Calling string() consumes the body, so a new body must be built below. A missing body
        // becomes an empty string, which JSONObject rejects and the catch block handles.
        var raw = body?.string().orEmpty()
        try {
            raw = expandEmbeddedJson(raw)
        } catch (e: Exception) {
            e.printStackTrace()
            val now = System.currentTimeMillis()
            // Report failures at most once every five seconds
            if (now - lastReportMillis >= TimeUnit.SECONDS.toMillis(5)) {
                lastReportMillis = now
                val type = e.javaClass.simpleName
                val moduleBytes = byteArrayOf()
                for (index in 7 downTo 1) {
                    moduleBytes[index] = (moduleBytes[index].toInt() xor moduleBytes[index - 1].toInt()).toByte()
                }
                moduleBytes[0] = (moduleBytes[0].toInt() xor 52).toByte()
                val module = String(moduleBytes, Charsets.UTF_8)
                EventDispatcher.broadcastEvent(
                    module,
                    mapOf(
                        Pair(ByteStringDecoder.decodeText(byteArrayOf(), 250), XorDecoder.decode(byteArrayOf(), 26)),
                        Pair(XorDecoder.decode(byteArrayOf(), 242), type)
                    )
                )
            }
        }
        // The rebuilt body keeps the original media type.
        return response.newBuilder()
            .body(raw.toResponseBody(type))
            .build()
    }

    @Throws(Exception::class)
    fun expandEmbeddedJson(input: String): String {
        val rootJson = JSONObject(input)
        val scenarioKey = XorDecoder.decode(byteArrayOf(), 237)
        if (rootJson.has(scenarioKey)) {
            val base64Value = rootJson.getString(ByteStringDecoder.decodeText(byteArrayOf(), 36))
            // An empty value leaves the input unchanged.
            if (base64Value.isNotEmpty()) {
                val rawScenario = ConfigCodec.decode(base64Value)
                // The prefix test picks array or object parsing, and malformed text throws to the
                // caller.
                if (rawScenario.startsWith(XorDecoder.decode(byteArrayOf(), 139))) {
                    rootJson.put(
                        ByteStringDecoder.decodeText(byteArrayOf(), 162),
                        JSONArray(rawScenario)
                    )
                } else {
                    rootJson.put(
                        ByteStringDecoder.decodeText(byteArrayOf(), 102),
                        JSONObject(rawScenario)
                    )
                }
                return rootJson.toString()
            }
        }
        return input
    }
}
