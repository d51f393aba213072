/*
 * Creates JunkViewModel for ViewModelProvider and throws IllegalArgumentException for any
 * requested class that JunkViewModel cannot be assigned to.
 */
package app.junk.detail.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JunkViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        if (!c.isAssignableFrom(JunkViewModel::class.java)) {
            throw IllegalArgumentException(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 232))
        }
        return JunkViewModel() as T
    }

}
