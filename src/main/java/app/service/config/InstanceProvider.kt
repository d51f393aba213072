/*
 * A singleton Callable that asks EnvironmentInfo for the current app environment on every call,
 * without caching; ServiceConfig uses it as its default instanceProvider.
 */
package app.service.config

import app.platform.core.device.system.environment.EnvironmentInfo
import java.util.concurrent.Callable

object InstanceProvider : Callable<EnvironmentInfo.AppEnvironment> {
    override fun call(): EnvironmentInfo.AppEnvironment {
        return EnvironmentInfo.get()
    }
}
