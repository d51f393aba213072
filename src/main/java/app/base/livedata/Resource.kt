package app.base.livedata

/**
 * The state of a loaded value as handed to the screen: loaded ([Success]), failed with a
 * [message] ([Error]) or still loading ([Loading]); each may carry [data].
 */
sealed class Resource<T>(val data: T?, val message: String? = null) {

    class Success<T>(data: T) : Resource<T>(data)

    class Error<T>(message: String, data: T? = null) : Resource<T>(data, message)

    class Loading<T>(data: T? = null) : Resource<T>(data)

    fun isSuccess(): Boolean = this is Success

    fun isError(): Boolean = this is Error

    fun isLoading(): Boolean = this is Loading
}
