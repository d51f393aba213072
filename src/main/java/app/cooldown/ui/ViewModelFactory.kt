/*
 * Builds CoolDownViewModel for ViewModelProvider and rejects every other requested class with
 * IllegalArgumentException.
 */
package app.cooldown.ui

import app.util.text.codec.cipher.StringCipher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory: ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes whenever the requested class can hold a CoolDownViewModel.
        if (!modelClass.isAssignableFrom(CoolDownViewModel::class.java)) {
            throw IllegalArgumentException(StringCipher.decrypt(byteArrayOf(), 99))
        }
        // The unchecked cast relies on the check above.
        return CoolDownViewModel() as T
    }
}
