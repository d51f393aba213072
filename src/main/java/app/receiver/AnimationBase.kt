package app.receiver

/** A watcher that starts listening (registers its receiver and listeners) when [start] is called. */
abstract class AnimationBase {
    abstract fun start()
}
