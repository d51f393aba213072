/*
 * Delegates junk cleaning to cleanInSuspend with a zero delay, passing items, delete callback and
 * exception handler unchanged.
 */
package app.junk.coroutine

import app.media.model2.PairConsumer

/**
 * 清理垃圾的协程入口，清理时不延迟（延迟固定为 0）。
 */
suspend fun JunkCleaner.cleanJunk(
    items: List<JunkItem>,
    deleteCallback: PairConsumer<Int, JunkItem?>?,
    uncaughtExceptionHandler: ((JunkItem) -> Unit)?,
) {
    cleanInSuspend(items, deleteCallback, uncaughtExceptionHandler, 0L)
}
