/*
 * Handles the positive button of the close confirmation dialog by saving the current time through
 * PrefsStore, reporting an event for the fragment, and then finishing the host activity.
 */
package ads.cardscreen.popup

import android.content.DialogInterface
import app.settings.store.PrefsStore
import app.base.common.ui.page.core.BaseActivity as HostActivity
import app.util.kit.android.ext.fragment.CoroutineUtils
import app.strings.StringDecoder

class DialogConfirmListener(val fragment: EmptyScreenFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val currentTime = System.currentTimeMillis()
        PrefsStore.getInstance().storeLongFirst(currentTime)

        CoroutineUtils.trackEvent(fragment, StringDecoder.decode(byteArrayOf(), 54))

        (fragment.activity as? HostActivity)?.run {
            this.finish()
            overridePendingTransition(0, 0)
        }
    }
}
