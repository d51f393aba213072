package app.remote.sdk.core.switches

/** Switches the SDK reads from its remote settings; none arrive here, so all stay off. */
class SwitchConfig private constructor() {

    /** Whether the buy-channel match is fetched. */
    @Volatile
    var matchEnabled: Boolean = false

    companion object {
        private val holder by lazy { SwitchConfig() }

        @JvmStatic
        fun getInstance(): SwitchConfig = holder
    }
}
