package app.background.picker2

import io.reactivex.rxjava3.functions.Consumer

object NoOpIntegerConsumer : Consumer<Int> {
    override fun accept(value: Int) {
        // Empty consumer - does nothing
    }
}
