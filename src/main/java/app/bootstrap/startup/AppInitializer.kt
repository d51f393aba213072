package app.bootstrap.startup

import app.bootstrap.AppBootstrap

/** Starts the app's initialisation once the user has agreed to the privacy terms. */
object AppInitializer {

    /** Records the agreement (the app becomes ready) and runs the start-up initialisation. */
    @JvmStatic
    fun initialize() {
        AppBootstrap.scheduleInit()
        AppBootstrap.init()
    }
}
