/*
 * Supplies ViewModelProvider with SecurityCheckViewModel instances, each built on a new
 * SecurityCheckRepository; any other requested class ends in IllegalArgumentException.
 */
package app.network.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.security.SecurityCheckRepository
import app.util.text.codec.cipher.StringCipher

class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(c: Class<T>): T {
        // Also matches supertypes, so asking for ViewModel itself still yields this one.
        if (c.isAssignableFrom(SecurityCheckViewModel::class.java)) {
            return SecurityCheckViewModel(SecurityCheckRepository()) as T
        }
        throw IllegalArgumentException(
            StringCipher.decode(byteArrayOf(), 6)
        )
    }
}
