package app.device.net.download.callback

/** What a download tells as it goes. */
interface ProgressCallback {

    /** [bytesRead] more bytes arrived, of [contentLength] (-1 when unknown), [downLoadSpeed] ms after the start. */
    fun update(bytesRead: Long, contentLength: Long, downLoadSpeed: Long)

    /** The download started (true) or ended (false). */
    fun onStateChanged(state: Boolean)

    /** The download's connection was closed. */
    fun onClose()

    fun onFailed(error: Throwable)
}
