package app.changebg.vm

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that takes a newly picked photo at [path] into the editor: compresses it (turned by
 * [rotate] degrees, mirrored when [show] is 0) and hands the result to [viewModel] (see [CompressJob]).
 */
class SaveBackgroundBlock(
    private val viewModel: ScreenViewModel,
    private val context: Context,
    private val path: String,
    private val rotate: Int,
    private val show: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CompressJob(viewModel, context, path, rotate, show).compress()
    }
}
