/*
 * Bridges a callback-style ValueConsumer to a coroutine. Whatever response accept receives is
 * passed straight to resume, which wakes the caller suspended on that continuation.
 */
package app.ads

import app.config.PageInfo
import app.media.model2.ApiResponse
import app.media.model2.ValueConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeConsumer<T>(val continuation: Continuation<ApiResponse<List<PageInfo>>>) :
            ValueConsumer<ApiResponse<List<PageInfo>>> {
            override fun accept(value: ApiResponse<List<PageInfo>>) {
                continuation.resume(value)
            }
        }
