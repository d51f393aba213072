package app.ad.webview.impl.listener

import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.CopyOnWriteArrayList

/** The registered listeners of one kind; safe to change while they are being told. */
class ListenerSet<T : Any> {
    private val items = CopyOnWriteArrayList<T>()

    fun add(listener: T) {
        items.addIfAbsent(listener)
    }

    fun remove(listener: T) {
        items.remove(listener)
    }

    /** Hands each registered listener to [action]. */
    fun forEach(action: Consumer<T>) {
        for (item in items) action.accept(item)
    }
}
