package app.remote.sdk.core.config

import sdk.core.manager.InitConfig

/** Switches of the SDK hub's start, handed to it as its [InitConfig]. */
class CoreConfig(builder: Builder, @Suppress("UNUSED_PARAMETER") extra: Any?) {

    class Builder {
        var logEnabled = false
        var debugEnabled = false
        var testEnabled = false
        var verboseEnabled = false
    }

    val initConfig: InitConfig = InitConfig(InitConfig.Builder().also {
        it.debugMode = builder.debugEnabled
        it.enableLog = builder.logEnabled
    })
}
