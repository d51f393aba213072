/*
 * Supplies ViewModelProvider with PhraseViewModel instances, creating a new no-argument
 * PhraseViewModel for every accepted request.
 */
package app.phrase.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class PhraseViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class PhraseViewModel can be assigned to passes this check, so asking for a
        // supertype also returns a PhraseViewModel.
        if (modelClass.isAssignableFrom(PhraseViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PhraseViewModel() as T
        }
        // Every other requested class fails with IllegalArgumentException.
        throw IllegalArgumentException(oOOooOoo.oo00000O(byteArrayOf(), 54))
    }

}
