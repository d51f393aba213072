package service.error.callback

/** Hears the errors a service reports. */
interface ErrorHandler {
    fun onError(message: String?, e: Exception?)
}

/** Where services report their errors. */
object ErrorHandlers {
    @JvmStatic
    var errorCallback: ErrorHandler? = null
}
