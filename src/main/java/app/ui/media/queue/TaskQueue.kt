/*
 * Runs tasks one by one on the calling thread. An enqueue made while idle drains the queue in a
 * loop. Tasks enqueued during that drain, even from inside run, are only queued and then run by
 * the same loop.
 */
package app.ui.media.queue

import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

class TaskQueue() {

    private var queue: Queue<Task>? = LinkedBlockingDeque()

    // true 表示当前空闲，可以开始依次执行队列中的任务
    private var running: Boolean = true

    fun enqueue(task: Task) {
        if (queue != null) {
            if (queue!!.isEmpty() && running) {
                queue?.offer(task)
                running = false
                var tempTask: Task?
                while ((null != queue?.poll().also { tempTask = it })) {
                    tempTask?.run()
                }
                running = true
            } else {
                queue?.offer(task)
            }
        }
    }

    companion object
}
