package app.sdk.bridge.session

import app.ad.core.pool.load.state.AdLoadCallback

/** The load callbacks of the SDK loads under way, by strategy name (null once a load has ended). */
class StrategyRegistry private constructor() {
    val listeners: MutableMap<String, AdLoadCallback?> = HashMap()

    companion object {
        private val INSTANCE = StrategyRegistry()

        @JvmStatic
        fun instance(): StrategyRegistry = INSTANCE
    }
}
