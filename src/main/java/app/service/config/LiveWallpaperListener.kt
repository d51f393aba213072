package app.service.config

/** Hears the events a plugin sends: a topic and its payload. */
fun interface LiveWallpaperListener<T, P> {
    fun onEvent(topic: T?, payload: P?)
}
