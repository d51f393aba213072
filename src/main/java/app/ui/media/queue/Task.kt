package app.ui.media.queue

/**
 * 由 [TaskQueue] 按顺序执行的任务
 */
fun interface Task {
    fun run(): Boolean

    class Wrapper(var value: Any) // 可修改的值持有者
}
