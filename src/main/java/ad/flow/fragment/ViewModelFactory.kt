/*
 * Supplies ClipboardCopier view models to a ViewModelProvider and rejects any other class.
 */
package ad.flow.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.strings.StringDecoder

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself, which then receive a
        // ClipboardCopier through the unchecked cast.
        if (modelClass.isAssignableFrom(ClipboardCopier::class.java)) {
            return ClipboardCopier() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 90))
    }
}
