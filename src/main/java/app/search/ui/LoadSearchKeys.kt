/*
 * Loads search hotwords on the IO dispatcher and publishes them to the view model's hotwords
 * holder, as a Success on load or as an Error with an empty list when loading throws.
 */
package app.search.ui

import app.base.livedata.Resource
import app.strings.StringDecoder
import app.util.CoroutineUtils
import kotlinx.coroutines.Dispatchers

class LoadSearchKeys(
    private val viewModel: SearchViewModel
) {
    suspend operator fun invoke() {
        val result = try {
            CoroutineUtils.withContext(Dispatchers.IO) {
                val hotwords = viewModel.fetchHotwords()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        // Keeps at most the first ten, e.g. 25 fetched hotwords become indices 0
                        // to 9.
                        if (it.size > 10) it.subList(0, 10)
                        else it
                    } ?: emptyList()

                CoroutineUtils.toList(hotwords)
            }
        } catch (e: Exception) {
            // Any exception becomes null, which selects the error branch below.
            null
        }

        if (result != null) {
            viewModel.hotwords.setValue(Resource.Success(result.toMutableList()))
            return
        }

        // Report the failure only while no successful result is shown
        if (viewModel.hotwords.getValue()?.isSuccess() != true) {
            val message = StringDecoder.decode(byteArrayOf(), 140)
            viewModel.hotwords.setValue(Resource.Error(message, mutableListOf()))
        }
    }
}
