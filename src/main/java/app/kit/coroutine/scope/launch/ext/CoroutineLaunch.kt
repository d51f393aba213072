package app.kit.coroutine.scope.launch.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Starts [block] in this scope on [context] (a dispatcher); the job of the started work. */
fun CoroutineScope.launchTask(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launch(context, block = block)
