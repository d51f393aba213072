package com.proxy.core.executor

import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.Executor

/** An [Executor] that runs each command on an RxJava [scheduler]. */
class ExecutorAdapter(private val scheduler: Scheduler) : Executor {
    override fun execute(command: Runnable) {
        scheduler.scheduleDirect(command)
    }
}
