/*
 * Keeps ClassMapper.ProxyItem.buildState's locals in four spill slots, with a label and the last
 * result, while it is suspended; resuming stores the result and calls buildState again with this
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.console.props

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of ClassMapper.ProxyItem.buildState
internal class BatCfgCiState(
    val owner: ClassMapper.ProxyItem,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var spillA: Any? = null
    var spillB: Any? = null
    var spillC: Any? = null
    var label: Int = 0
    var result: Result<Any?>? = null
    var spillD: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks the label as a resume rather than a fresh call, so the step
        // number in the lower bits stays intact.
        this.label = label or Int.MIN_VALUE
        return owner.buildState(null, this)
    }
}
