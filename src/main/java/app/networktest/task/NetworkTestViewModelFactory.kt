/*
 * Builds NetworkTestViewModel for ViewModelProvider and rejects any class it cannot serve.
 */
package app.networktest.task

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

/**
 * Network test Factory(工厂模式) create [ViewModel].
 */
internal class NetworkTestViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so asking for ViewModel::class.java returns a
        // NetworkTestViewModel.
        if (modelClass.isAssignableFrom(NetworkTestViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NetworkTestViewModel() as T
        }
        // Unrelated classes end here with IllegalArgumentException.
        throw IllegalArgumentException(oOOooOoo.oo00000O(byteArrayOf(), 37))
    }
}
