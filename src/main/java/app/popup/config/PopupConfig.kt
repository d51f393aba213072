/*
 * Collects the display options for a popup tied to a context and a fragment. Its fields are public
 * and mutable, and by default the popup is centred, cancelable and not dimmed, with zero margins.
 */
package app.popup.config

import android.content.Context
import android.view.Gravity
import androidx.fragment.app.Fragment

class PopupConfig(@JvmField val context: Context, @JvmField val fragment: Fragment) {
    @JvmField var dimBackground = false
    @JvmField var cancelable = true
    @JvmField var title: String = ""
    @JvmField var message: String = ""
    @JvmField var gravity: Int = Gravity.CENTER
    @JvmField var cancelOnTouch = false
    @JvmField var animationStyle: Int = 0

    @JvmField var marginStart: Int = 0
    @JvmField var marginEnd: Int = 0
    @JvmField var marginTop: Int = 0
    @JvmField var marginBottom: Int = 0

    /**
     * Sets all four margins in one call and returns the same instance so calls can be chained; the
     * arguments go in the order start, top, end, bottom.
     */
    fun setMargins(start: Int, top: Int, end: Int, bottom: Int) : PopupConfig {
        this.marginStart = start
        this.marginTop = top
        this.marginEnd = end
        this.marginBottom = bottom
        return this
    }
}
