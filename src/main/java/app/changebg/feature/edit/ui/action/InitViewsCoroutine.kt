package app.changebg.feature.edit.ui.action

import app.background.edit.BackgroundEditActivity
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Runs once the editor's views are set up: a photo handed to the editor (a file that exists) goes
 * straight to the portrait cut-out.
 */
class InitViewsCoroutine(private val activity: BackgroundEditActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val path = activity.imagePath
        if (File(path).isFile) {
            activity.pageViewModel.backgroundChange.setValue(path)
        }
    }
}
