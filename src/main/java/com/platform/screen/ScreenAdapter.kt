package com.platform.screen

import app.bootstrap.AppBootstrap

/**
 * The app's readiness (the user agreed, start-up done; [AppBootstrap.readyState]) as the start-up
 * initializers (startup.init.BaseInitializer) wait on it.
 */
class ScreenAdapter private constructor() {

    /** Tells its observers the readiness, now and on every change. */
    val observable = ReadyObservable()

    class ReadyObservable {
        /** Calls [callback] with the current readiness and again on every change; on the main thread. */
        fun observe(callback: (Boolean?) -> Unit) {
            AppBootstrap.readyState.observeForever { ready -> callback(ready) }
        }
    }

    companion object {
        private val shared by lazy { ScreenAdapter() }

        @JvmStatic
        fun getInstance(): ScreenAdapter = shared
    }
}
