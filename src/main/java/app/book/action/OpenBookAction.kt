/*
 * Logs each yes-or-no answer with the task's link id, then acts on it using the queue, context,
 * task and callback held in the shared state.
 */
package app.book.action

import app.util.text.codec.cipher.StringCipher
import app.util.log.MessageLogger
import kotlin.jvm.internal.Lambda
import app.strings.StringDecoder

/* Removes the task when the answer is positive, otherwise reports false to the callback. */
class OpenBookAction(val state: RemoveTaskState) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(override: Boolean) {
        MessageLogger.logInfo(StringDecoder.getString(byteArrayOf(), 142), StringDecoder.getString(byteArrayOf(), 254) + state.task.item.linkId + StringCipher.decode(byteArrayOf(), 24) + override)
        if (override) {
            // The callback is passed on rather than called here, so in this branch removeTask
            // decides what it receives.
            state.queue.removeTask(state.context, state.task, state.callback)
        } else {
            state.callback.accept(false)
        }
    }
}
