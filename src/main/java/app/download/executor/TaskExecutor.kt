/*
 * Adapts an RxJava Scheduler to Executor, passing each runnable straight to scheduleDirect.
 */
package app.download.executor

import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.Executor

class TaskExecutor(@JvmField val delegate: Scheduler) : Executor {
    override fun execute(command: Runnable) {
        delegate.scheduleDirect(command)
    }
}
