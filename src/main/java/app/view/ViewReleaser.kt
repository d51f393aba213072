package app.view

import android.view.ViewGroup
import android.webkit.WebView

/** Frees what the views of a container hold before they are removed. */
object ViewReleaser {
    /** Destroys the web views in [group] and its child groups. */
    @JvmStatic
    fun release(group: ViewGroup) {
        for (i in 0 until group.childCount) {
            when (val child = group.getChildAt(i)) {
                is WebView -> child.destroy()
                is ViewGroup -> release(child)
            }
        }
    }
}
