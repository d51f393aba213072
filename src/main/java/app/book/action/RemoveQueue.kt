/*
 * Removes link entries one at a time through a FIFO queue. enqueue wraps each download task's
 * non-null metadata in a RemoveTask, then calls removeNext, which polls one task, stores it in
 * currentTask and passes it to removeTask. removeTask starts a deleter whose status listener
 * reports success at once or parks a callback on the task. That parked callback is completed later
 * by onResult. Each outcome reaches RemoveCallback, which hands the entry or null to the caller's
 * consumer and calls removeNext again, so the chain runs until the queue is empty.
 */
package app.book.action

import android.app.Activity
import android.content.Context
import app.gallery.deletion.MediaDeleter
import app.gallery.deletion.RecycleRemover
import app.gallery.request.DeleteRequest
import app.media.model2.DownloadTask
import app.media.model2.ValueConsumer
import app.model.parcel.LinkEntry
import app.util.text.codec.cipher.StringCipher
import app.security.text.ops.StringOps
import app.ui.media.queue.TaskQueue
import app.util.log.MessageLogger
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import common.text.TextResources
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue

class RemoveQueue {

  companion object {

    const val DEFAULT_INDEX = 0

    init {
      TextResources.decode(byteArrayOf(), 177)
    }
  }

  /**
   * Holds one task and its queue so a Boolean outcome can be turned into an entry-level result,
   * with the next removal started afterwards.
   */
  class RemoveCallback(
      val task: RemoveTask,
      val queue: RemoveQueue,
      val context: Context,
      val callback: ValueConsumer<LinkEntry>
  ) : ValueConsumer<Boolean> {

    override fun accept(success: Boolean) {
      MessageLogger.logInfo(
          StringCipher.decode(byteArrayOf(), 68),
          TextResources.decode(byteArrayOf(), 149) + task.item.linkId +
              StringCipher.decode(byteArrayOf(), 90) + success
      )

      // On success the consumer receives the removed entry; on failure it receives null, so the
      // caller must handle a null entry.
      if (StringOps.isTrue(byteArrayOf(), 33, success)) {
        callback.accept(task.item)
      } else {
        callback.accept(null)
      }

      // Each finished task triggers the next one; this call is what keeps the queue draining.
      queue.removeNext(context, callback)

    }
  }

  /**
   * Identity is the item's linkId alone, so two tasks for the same link are equal and hash alike
   * whatever their callbacks.
   */
  class RemoveTask(
      @JvmField val item: LinkEntry,
      @JvmField var callback: ((Boolean) -> Unit)? = null
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other == null || javaClass != other.javaClass) {
        return false
      }

      val that = other as RemoveTask
      return that.item.linkId == item.linkId
    }

    override fun hashCode(): Int {
      return Objects.hash(item.linkId)
    }

    override fun toString(): String {
      val builder = StringBuilder()
          .append(TextResources.decode(byteArrayOf(), 5)).append(item)
          .append(TextResources.decode(byteArrayOf(), 39)).append(callback)
      return StringOps.appendAndBuild(byteArrayOf(105), 64, builder)
    }

  }

  /**
   * Tasks waiting to run, taken in insertion order by removeNext.
   */
  @JvmField
  val pendingTasks = LinkedBlockingQueue<RemoveTask>()

  /**
   * Set by removeNext before the task starts, and read by onResult to find whose callback to
   * complete.
   */
  @JvmField
  var currentTask: RemoveTask? = null

  fun removeTask(
      context: Context,
      task: RemoveTask,
      callback: ValueConsumer<Boolean>
  ) {
    MessageLogger.logInfo(
        StringCipher.decode(byteArrayOf(), 16),
        TextResources.decode(byteArrayOf(), 208) + task.item.linkId)

    val queue = TaskQueue()
    val remover = RecycleRemover(task.item, context, { status: RemoveStatus ->
      // Dispatches on the position of the reported status; other statuses are ignored
      when (status.ordinal) {
        0 -> {
          MessageLogger.logInfo(
              TextResources.decode(byteArrayOf(), 9),
              TextResources.decode(byteArrayOf(), 80)
          )

          callback.accept(true)
        }

        1 -> {
          MessageLogger.logInfo(
              TextResources.decode(byteArrayOf(), 1),
              StringCipher.decode(byteArrayOf(), 78)
          )

          // Completed later through onResult
          task.callback = { result -> callback.accept(result) }
        }
      }
    })

    // The deleter takes its request, context and listener from the remover and runs on a new
    // TaskQueue.
    val mediaDeleter = MediaDeleter(DeleteRequest(remover.dao), remover.context, remover.callback)
    queue.enqueue(mediaDeleter)
  }

  /**
   * Only request code 100 is handled. RESULT_OK completes the current task's callback with true,
   * and any other result code completes it with false. With no current task or no callback, only a
   * log line is written.
   */
  fun onResult(
      requestCode: Int,
      resultCode: Int
  ) {
    val currentTask = currentTask
    if (requestCode == 100) {
      if (resultCode == Activity.RESULT_OK) {
        MessageLogger.logInfo(
            TextResources.decode(byteArrayOf(), 157),
            TextResources.decode(byteArrayOf(), 245) + currentTask?.item?.linkId
        )

        val taskCallback = currentTask?.callback
        if (taskCallback != null) {
          taskCallback(true)
        } else {
          MessageLogger.logInfo(
              TextResources.decode(byteArrayOf(), 211),
              StringCipher.decode(byteArrayOf(), 190)
          )

        }

      } else {
        MessageLogger.logInfo(
            StringCipher.decode(byteArrayOf(), 68),
            StringCipher.decode(byteArrayOf(), 191) + currentTask?.item?.linkId
        )

        val taskCallback = currentTask?.callback
        if (taskCallback != null) {
          taskCallback(false)
        } else {
          MessageLogger.logInfo(
              TextResources.decode(byteArrayOf(), 131),
              StringCipher.decode(byteArrayOf(), 96)
          )

        }
      }
    }
  }

  fun removeNext(
      context: Context,
      callback: ValueConsumer<LinkEntry>
  ) {
    MessageLogger.logInfo(
        TextResources.decode(byteArrayOf(), 11),
        TextResources.decode(byteArrayOf(), 51) +
            pendingTasks.size
    )

    // An empty queue ends the chain.
    if (pendingTasks.isEmpty()) {
      return
    }

    pendingTasks.poll()
        ?.let { removeTask ->
          MessageLogger.logInfo(
              StringCipher.decode(byteArrayOf(), 250),
              StringCipher.decode(byteArrayOf(), 37) + removeTask.item.linkId
          )

          currentTask = removeTask
          // Pulls the task out of the pending queue, then starts it with a RemoveCallback so its
          // completion moves on to the next task.
          pendingTasks.remove(removeTask)
          removeTask(context, removeTask, RemoveCallback(removeTask, this, context, callback))
        }
  }

  fun enqueue(
      context: Context,
      list: List<DownloadTask>,
      callback: ValueConsumer<LinkEntry>
  ) {
    // Entries whose metadata is null are skipped. For example, three tasks with one null metadata
    // add two tasks.
    for (task in list) {
      task.metadata
          ?.let { entry ->
            val removeTask = RemoveTask(entry)
            pendingTasks.add(removeTask)
          }
    }
    // Starts the chain by running the first queued task.
    removeNext(context, callback)
  }

}
