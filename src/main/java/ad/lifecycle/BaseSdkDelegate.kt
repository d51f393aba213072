/*
 * Sets up process-wide SDK state when initialize runs. It publishes the context and enabled flag
 * to SdkGlobals, builds and runs a per-process ConfigLoader, installs that loader for logging, and
 * routes service errors to a logging callback. Subclasses supply the ServiceConfig, which both
 * initialize and loadServiceConfig read, so serviceConfig may be called more than once.
 */
package ad.lifecycle

import android.app.Application
import android.content.Context
import java.util.concurrent.Callable
import ad.base.common.util.compat.app.CompatApp
import ad.base.common.util.support.filelogger.AppEnvironment
import ad.base.common.util.support.filelogger.ConfigLoader
import ad.base.common.util.support.process.NavigationClickListener
import app.bootstrap.SdkGlobals
import app.service.config.Registry
import app.service.config.ServiceConfig
import ad.sdk.core.service.delegate.SdkDelegate
import ad.text.builder.util.TextBuilder
import app.util.text.codec.cipher.StringCipher
import service.error.callback.ErrorHandler
import service.error.callback.ErrorHandlers
import common.text.TextResources

/**
 * Base class for SDK delegates.
 */
abstract class BaseSdkDelegate(application: Application) :
    CompatApp(application), SdkDelegate {

    // region Fields

    init {
        TextResources.decode(byteArrayOf(), 192)
    }

    var tag: String = ""
    var enabled: Boolean = false

    // endregion

    // region CompatApp Lifecycle

    override fun attachBaseContext(context: Context) {
        TextResources.decode(byteArrayOf(), 159)
        super.attachBaseContext(context)
    }

    override fun initialize() {
        enabled = serviceConfig().enabled
        val globals = SdkGlobals.instance

        // The provider reads appContext each time it is called rather than capturing a value now.
        SdkGlobals.contextProvider = Callable { appContext }
        SdkGlobals.enabled = enabled

        val processName = NavigationClickListener.processName()
        // appKey is the part of the process name after the first colon, so "app:push" gives
        // "push"; an empty name, a name without a colon or one starting with a colon gives an
        // empty key.
        val appKey = if (processName.isEmpty()) {
            ""
        } else {
            val colonIdx = processName.indexOf(':')
            if (colonIdx <= 0) "" else processName.substring(colonIdx + 1)
        }
        val loaderKey = StringCipher.decrypt(byteArrayOf(), 104)
        // A process without a suffix uses loaderKey as is, while a suffixed process gets a name
        // built from loaderKey and appKey, giving each such process its own loader name.
        val loaderName = if (appKey.isEmpty()) {
            loaderKey
        } else {
            TextBuilder.decodeWith(byteArrayOf(), 193, TextBuilder.newBuilder(loaderKey), appKey)
        }

        val shouldLogMarker = globals.shouldLog()
        val prevTag = AppEnvironment.appTag
        val loader = ConfigLoader(appContext, loaderName, shouldLogMarker)
        // run finishes before the loader is published to AppEnvironment, and both the loader and
        // appTag are set before the log line below is written.
        loader.run()

        AppEnvironment.currentLoader = loader
        AppEnvironment.appTag = loaderKey
        AppEnvironment.logInfo(TextResources.decode(byteArrayOf(), 202))
        // Replaces whatever ErrorHandlers.errorCallback held before.
        ErrorHandlers.errorCallback = ErrorLogCallback()
    }

    override fun loadServiceConfig() {
        val config = serviceConfig()
        val holder = Registry.getInstance()
        holder.config = config
        // nameProvider is called on every load and its result cast, so a provider returning
        // anything but a non-null String makes this throw.
        holder.label = config.nameProvider.call() as String
    }

    override fun onDestroy() {
        StringCipher.decrypt(byteArrayOf(), 28)
        super.onDestroy()
    }

    // endregion

    // region Abstract

    /**
     * Subclasses must provide their specific service configuration.
     */
    abstract fun serviceConfig(): ServiceConfig

    // endregion

    // region Inner Classes

    /**
     * Logs errors reported through the service error callback.
     */
    class ErrorLogCallback : ErrorHandler {

        override fun onError(message: String?, e: Exception?) {
            // A null message is replaced by fixed fallback text, and the exception, even when
            // null, is passed on with its own fixed label.
            AppEnvironment.logError(message ?: StringCipher.decrypt(byteArrayOf(), 176))
            AppEnvironment.logException(e, StringCipher.decrypt(byteArrayOf(), 175))
        }
    }

    // endregion
}
