package app.config2

import app.logging.core.Logger

/** The config sync's logger: the lines of the version and config sync tasks go out under its tag. */
class AppConfig private constructor() : Logger() {

    override fun getTag(): String = tag

    companion object {
        @JvmStatic
        val instance: AppConfig by lazy { AppConfig() }
    }
}
