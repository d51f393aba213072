package app.book.action

import android.content.Context
import app.media.model2.ValueConsumer

/** What [OpenBookAction] needs to go on with a removal once the user has answered. */
class RemoveTaskState(
    @JvmField val queue: RemoveQueue,
    @JvmField val context: Context,
    @JvmField val task: RemoveQueue.RemoveTask,
    @JvmField val callback: ValueConsumer<Boolean>
)
