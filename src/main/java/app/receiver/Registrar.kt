package app.receiver

/** A watcher that starts listening (registers its receiver or listener) when [register] is called. */
abstract class Registrar {
    abstract fun register()
}
