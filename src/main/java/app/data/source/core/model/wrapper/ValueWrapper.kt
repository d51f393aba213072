package app.data.source.core.model.wrapper

/**
 * A value handed through a LiveValue by a background job: it holds the job's result.
 * The job posts null while it starts or when it fails, so a wrapper with data counts as success.
 */
open class ValueWrapper<T>(val data: T?) {

    fun isSuccess(): Boolean = data != null
}
