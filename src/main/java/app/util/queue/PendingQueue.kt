/*
 * Wraps a lock-free, unbounded, thread-safe queue that rejects null elements and is exposed to
 * Java as a plain field.
 */
package app.util.queue

import java.util.concurrent.ConcurrentLinkedQueue

class PendingQueue<T> {
    @JvmField
    val queue = ConcurrentLinkedQueue<T>()
}
