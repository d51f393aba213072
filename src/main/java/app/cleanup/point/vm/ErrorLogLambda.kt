package app.cleanup.point.vm

object ErrorLogLambda : Function1<Throwable, Unit> {
    override operator fun invoke(throwable: Throwable) {
        // Errors from the permission request are ignored.
    }
}
