/*
 * Fetches the server time over HTTP. The shared client sends a blocking GET, Gson maps the body to
 * ApiResponse, and the "t" value in its data is logged and returned as whole seconds. The client
 * is built once from builder, so later changes to builder have no effect until client is rebuilt.
 */
package app.clock.net

import android.util.Log
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

class TimeClient {
    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TimeClient() }
        fun getInstance() = instanceLazy.value

        init {
            // Decoded values are discarded
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 138)
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 70)
        }
    }

    /**
     * Reads and writes time out after 3000 ms each.
     */
    var builder: OkHttpClient.Builder = OkHttpClient.Builder()
        .readTimeout(3000L, TimeUnit.MILLISECONDS)
        .writeTimeout(3000L, TimeUnit.MILLISECONDS)
    var client: OkHttpClient = builder.build()

    init {
        oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 209)
    }

    /**
     * This blocks the calling thread, so on Android it must run off the main thread. It throws if
     * the call fails, if data is missing, or if time is null or not numeric.
     */
    fun fetchTime(): String {
        val request = Request.Builder()
            .url(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 151))
            .build()
        val body = client.newCall(request).execute().body?.string()
        val time = Gson().fromJson(body, ApiResponse::class.java).data!!.time
        Log.d(
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 248),
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 51) + time
        )
        // Divides the millisecond count by 1000 and drops the remainder, so "12345" becomes "12".
        return (java.lang.Long.parseLong(time) / 1000L).toString()
    }
}
