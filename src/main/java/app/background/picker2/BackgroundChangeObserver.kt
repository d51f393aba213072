/*
 * Reacts to each new string from the observed LiveData in a fixed order: it dispatches an event,
 * logs, shows the activity's image dialog, and then launches SaveBackgroundBlock with that string
 * on the IO dispatcher.
 */
package app.background.picker2

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.bootstrap.EventDispatcher
import app.changebg.vm.SaveBackgroundBlock
import app.util.CoroutineUtils
import app.download.util.DownloadLogger
import app.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class BackgroundChangeObserver(
    val activity: BackgroundEditActivity
) : Observer<String> {
    override fun onChanged(t: String) {
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 104))
        DownloadLogger.logger().log(StringDecoder.decode(byteArrayOf(), 181))

        val dialogFragment = activity.handleImageDialog
        dialogFragment.show(
            activity.supportFragmentManager,
            oOOooOoo.oo00000O(byteArrayOf(), 213)
        )

        val viewModel = activity.pageViewModel
        // GlobalScope is passed here rather than the activity's lifecycle scope, so the block is
        // not tied to the activity's lifecycle. The dialog is already showing while the block
        // runs.
        CoroutineUtils.launch(
            GlobalScope,
            Dispatchers.IO,
            block = SaveBackgroundBlock(viewModel, activity, t, 0, -1)
        )
    }
}
