/*
 * Narrows a resource holding a list of DefaultTypeRegistry values to a resource holding only its
 * first entry, keeping the loading and error states.
 */
package app.search.ui

import androidx.arch.core.util.Function
import app.base.livedata.Resource

internal class HotwordsCacheMapper :
    Function<Resource<List<DefaultTypeRegistry>>, Resource<DefaultTypeRegistry>> {

    override fun apply(input: Resource<List<DefaultTypeRegistry>>?): Resource<DefaultTypeRegistry> {
        if (input == null) {
            return Resource.Error("", DefaultTypeRegistry())
        }
        // A success with a null or empty list skips this branch and falls to the isLoading check
        // instead of returning Success.
        if (input.isSuccess() && !input.data.isNullOrEmpty()) {
            return Resource.Success(input.data!!.first())
        }
        return if (input.isLoading()) {
            Resource.Loading(DefaultTypeRegistry())
        } else {
            Resource.Error("", DefaultTypeRegistry())
        }
    }
}
