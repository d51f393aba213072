/*
 * Builds JunkDetailViewModel for a ViewModelProvider and throws IllegalArgumentException for any
 * other requested class.
 */
package app.junk.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class JunkViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(cls: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of JunkDetailViewModel.
        if (cls.isAssignableFrom(JunkDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return JunkDetailViewModel() as T
        }
        throw IllegalArgumentException(oOOooOoo.oo00000O(byteArrayOf(), 175))
    }
}
