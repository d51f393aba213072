package app.util.kit.android.ext.fragment

import androidx.fragment.app.Fragment
import app.bootstrap.EventDispatcher

/** Fragment helpers of the card and lock screens. */
object CoroutineUtils {

    /** Reports the event [name] of the page [fragment], while the page is still attached. */
    @JvmStatic
    fun trackEvent(fragment: Fragment, name: String) {
        if (fragment.isAdded) {
            EventDispatcher.trackEvent(name)
        }
    }
}
