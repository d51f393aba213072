/*
 * Supplies ViewModelProvider with NetworkCheckViewModel instances, each built on a new
 * NetworkCheckRepository, and throws IllegalArgumentException for any other class.
 */
package app.network.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.security.NetworkCheckRepository
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class FragmentViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(c: Class<T>): T {
        // Also matches supertypes, so a broader request still receives NetworkCheckViewModel.
        if (c.isAssignableFrom(NetworkCheckViewModel::class.java)) {
            return NetworkCheckViewModel(NetworkCheckRepository()) as T
        }
        throw IllegalArgumentException(oOOooOoo.oo00000O(byteArrayOf(), 60))
    }
}
