/*
 * Turns Retrofit methods declared as Deferred<Foo> into calls that start at once. get accepts only
 * a parameterized Deferred return type and gives Retrofit a BodyCallAdapter for Foo. adapt
 * enqueues the call and returns a CompletableDeferred tied to it. Cancelling the deferred cancels
 * the HTTP call, and the response completes the deferred with the body or fails it.
 */
package app.net.api.adapter

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Call adapter for API methods that return a [Deferred]: the call is enqueued at once and the
 * deferred completes with the body, or with the failure (an [HttpException] for a non-2xx answer).
 * [onError], when given, is told of every failure as well.
 */
class ApiCallAdapterFactory(private val onError: ((Throwable) -> Unit)?) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next factory for other return types.
        if (getRawType(returnType) != Deferred::class.java) return null
        if (returnType !is ParameterizedType) {
            throw IllegalStateException("Deferred return type must be parameterized as Deferred<Foo>")
        }
        // The upper bound of the first type argument, so Deferred<out Foo> still reads as Foo, the
        // type the converter decodes.
        return BodyCallAdapter<Any>(getParameterUpperBound(0, returnType), onError)
    }

    private class BodyCallAdapter<T>(
        private val responseType: Type,
        private val onError: ((Throwable) -> Unit)?
    ) : CallAdapter<T, Deferred<T>> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            deferred.invokeOnCompletion {
                // Only cancellation cancels the call. Normal or failed completion leaves it alone.
                if (deferred.isCancelled) call.cancel()
            }
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    // A 2xx answer with no body, such as a 204, also fails with HttpException.
                    if (response.isSuccessful && body != null) {
                        deferred.complete(body)
                    } else {
                        fail(HttpException(response))
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    fail(t)
                }

                private fun fail(t: Throwable) {
                    // The hook runs before the deferred fails, so it sees each failure before any
                    // waiting caller resumes.
                    onError?.invoke(t)
                    deferred.completeExceptionally(t)
                }
            })
            return deferred
        }
    }
}
