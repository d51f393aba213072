package app.background.picker2

import kotlinx.coroutines.CoroutineScope

/** The coroutine that [LoadThumbnailsAction] starts: saves the edited picture of the action's editor. */
class ThumbnailLoadBlock(private val action: LoadThumbnailsAction) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        changeBgSave(action.adapter.activity)
    }
}
