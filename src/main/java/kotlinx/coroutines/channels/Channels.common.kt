package kotlinx.coroutines.channels

suspend fun <T> ReceiveChannel<T>.sumByDouble(selector: (T) -> Double): Double {
    var sum = 0.0
    var cause: Throwable? = null
    try {
        for (element in this) {
            sum += selector(element)
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        // The channel is cancelled once consumed, with the failure as cause if there was one
        cancel(cause?.let { it as? java.util.concurrent.CancellationException ?: kotlinx.coroutines.CancellationException(null, it) })
    }
    return sum
}
