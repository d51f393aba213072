/*
 * A progress callback that logs each integer it receives and marks the fragment's view model as
 * updated.
 */
package app.notify.ui

import app.device.util.Logger
import app.strings.StringDecoder
import common.text.TextResources
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyContentFragment

class ProgressLambda(private val fragment: NotifyContentFragment) : (Int)->Unit {
    override fun invoke(progress: Int) {
        Logger.logInfo(StringDecoder.decode(byteArrayOf(), 139), TextResources.decode(byteArrayOf(), 30) + progress)
        // It always sets true, so observers learn that progress happened but not its amount.
        fragment.viewModel.progressUpdated.setValue(true)
    }
}
