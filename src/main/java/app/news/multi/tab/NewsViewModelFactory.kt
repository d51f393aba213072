/*
 * Creates NewsViewModel with a new Bootstrap repository each time. A request for any unrelated
 * class throws IllegalArgumentException.
 */
package app.news.multi.tab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.data.Bootstrap
import app.util.text.codec.cipher.StringCipher

class NewsViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This also passes when modelClass is a supertype of NewsViewModel, such as ViewModel.
        if (modelClass.isAssignableFrom(NewsViewModel::class.java)) {
            return NewsViewModel(Bootstrap()) as T
        }
        throw IllegalArgumentException(StringCipher.decode(byteArrayOf(), 236))
    }
}
