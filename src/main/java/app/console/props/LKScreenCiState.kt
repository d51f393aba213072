/*
 * Keeps ClassMapper.LockScreenItem.buildState's progress between suspensions, in one object slot,
 * an integer index, a label and the last result; resuming flags the label and calls buildState
 * again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.console.props

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of ClassMapper.LockScreenItem.buildState
internal class LKScreenCiState(
    val owner: ClassMapper.LockScreenItem,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Holds the working object and a loop position, so buildState can continue the loop after a
     * resume.
     */
    var state: Any? = null
    var tempIndex: Int = 0
    var label: Int = 0
    var result: Result<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return owner.buildState(null, this)
    }
}
