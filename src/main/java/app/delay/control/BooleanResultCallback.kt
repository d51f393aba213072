/*
 * Turns a two-argument callback into a coroutine result: accept casts the second argument to
 * Boolean and resumes the suspended caller with it.
 */
package app.delay.control

import androidx.fragment.app.Fragment
import app.media.model2.PairConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 返回 Bool 值
 *
 */
class BooleanResultCallback<T, O>(private val continuation: Continuation<Boolean>) : PairConsumer<T, O> {
    override fun accept(t: T, o: O) {
        val result = t as Fragment
        val isLogin = o as Boolean
        continuation.resume(isLogin)
    }
}
