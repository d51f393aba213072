/*
 * Builds FeedRepository view models backed by the shared NewsLoadManager instance. Any other
 * requested class throws IllegalArgumentException.
 */
package app.feed.repository

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.data.Bootstrap
import app.news.cache.NewsLoadManager

class NewsSingleViewModelFactory(

) :ViewModelProvider.Factory{

    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // This also matches supertypes of FeedRepository, such as ViewModel itself.
        if(modelClass.isAssignableFrom(FeedRepository::class.java)){
            return  FeedRepository(
                NewsLoadManager.getInstance()
            ) as T
        }

        throw IllegalArgumentException(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(
            byteArrayOf(),
            56
        ))
    }
}
