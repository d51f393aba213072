package app.net

import app.net.policy.RequestMode
import retrofit2.Call
import retrofit2.await

/**
 * Runs the call and suspends until its answer; [mode] says which answer is taken
 * ([RequestMode.FIRST]: the first one the server gives). Throws on a transport or HTTP error.
 */
suspend fun <T : Any> Call<T>.await(mode: RequestMode): T = when (mode) {
    RequestMode.FIRST -> await()
}
