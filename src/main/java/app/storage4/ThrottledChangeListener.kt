package app.storage4

import androidx.lifecycle.Observer
import app.lock.help.AnimEventBus
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

abstract class ThrottledChangeListener<T> : Observer<T> {
    var lastNotifiedAt: Long = 0

    override fun onChanged(value: T) {
        val diff = Math.abs(System.currentTimeMillis() - lastNotifiedAt)
        if (diff >= 2000) { // Throttle to 2 seconds
            notifyChanged(value)
            lastNotifiedAt = System.currentTimeMillis()
        } else {
            // Too soon: the value is not delivered, only posted as a message
            AnimEventBus.eventBus().post(oOOooOoo.oo00000O(byteArrayOf(), 101) + value)
        }
    }

    abstract fun notifyChanged(value: T)
}
