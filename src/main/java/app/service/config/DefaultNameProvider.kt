package app.service.config

import java.util.concurrent.Callable

/** The default name of a service config: the label the registry already holds. */
object DefaultNameProvider : Callable<String> {
    override fun call(): String = Registry.getInstance().label
}
