package com.toolkit.base.android.core.chain

/**
 * A chain of [Interceptor]s run in order on one request: each one handles it and may pass it on
 * with [proceed].
 */
class ToolChain(
    private val interceptors: List<Interceptor>,
    private val index: Int,
    val request: Any?
) {

    /** One step of the chain. */
    interface Interceptor {
        fun intercept(chain: ToolChain)
    }

    /** Hands [request] to the next interceptor; past the last one it stops. */
    fun proceed(request: Any?) {
        if (index >= interceptors.size) return
        interceptors[index].intercept(ToolChain(interceptors, index + 1, request))
    }
}
