/*
 * Greys out and disables the clean and delete buttons of an ImgCleanFragment whenever the observed
 * selection list becomes empty, and restores them otherwise. The observed value is cast to List,
 * so any other type throws.
 */
package app.cart.ui

import android.widget.TextView
import androidx.lifecycle.Observer

class CleanStateObserver<T>(val fragment: ImgCleanFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // Half alpha plus non-clickable marks both actions as unavailable; the early return skips
        // the re-enable branch below.
        if ((t as List<*>).isEmpty()) {
            ImgCleanFragment.getBinding(this.fragment).tvClean.setClickable(false)
            val clean: TextView = ImgCleanFragment.getBinding(this.fragment).tvClean
            clean.setAlpha(0.5f)
            val delete: TextView = ImgCleanFragment.getBinding(this.fragment).tvDelete
            delete.setClickable(false)
            ImgCleanFragment.getBinding(this.fragment).tvDelete.setAlpha(0.5f)
            return
        }
        val clean2: TextView = ImgCleanFragment.getBinding(this.fragment).tvClean
        clean2.setClickable(true)
        val clean3: TextView = ImgCleanFragment.getBinding(this.fragment).tvClean
        clean3.setAlpha(1.0f)
        ImgCleanFragment.getBinding(this.fragment).tvDelete.setClickable(true)
        ImgCleanFragment.getBinding(this.fragment).tvDelete.setAlpha(1.0f)
    }
}
