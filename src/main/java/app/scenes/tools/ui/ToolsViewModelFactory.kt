/*
 * Supplies ViewModelProvider with a ToolsViewModel built on a fresh ToolProvider and rejects every
 * other requested class.
 */
package app.scenes.tools.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.tools.cleanup.ToolProvider
import lib.text.codec.impl.TextDecoder

class ToolsViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(ToolsViewModel::class.java)) {
            // The unchecked cast holds because the check only admits ToolsViewModel or one of its
            // supertypes.
            ToolsViewModel(ToolProvider()) as T
        } else {
            // The exception message comes from TextDecoder.
            throw IllegalArgumentException(TextDecoder.decode(byteArrayOf(), 143))
        }
}
