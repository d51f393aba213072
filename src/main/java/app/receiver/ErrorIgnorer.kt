package app.receiver

import io.reactivex.rxjava3.functions.Consumer

// Swallows every error handed to it.
object ErrorIgnorer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
