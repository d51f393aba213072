package app.platform.core.device.system.environment

/** The environment the service config hands to its plugins; one shared instance. */
object EnvironmentInfo {
    /** The running app's environment (nothing reads members of it yet). */
    class AppEnvironment

    private val current = AppEnvironment()

    @JvmStatic
    fun get(): AppEnvironment = current
}
