package app.framework.base.lib.core.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Runs what an ad callback asks of a page only while the page is resumed: a block handed over while
 * the page is in the background (the ad's own screen is on top) waits for the page's next resume and
 * is dropped when the page is destroyed.
 */
class AdDelegate(private val owner: LifecycleOwner) {

    private val pending = ArrayList<() -> Unit>()
    private var observing = false

    fun dispatch(block: () -> Unit) {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            block()
            return
        }
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        pending.add(block)
        if (!observing) {
            observing = true
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    val blocks = ArrayList(pending)
                    pending.clear()
                    blocks.forEach { it() }
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    pending.clear()
                    owner.lifecycle.removeObserver(this)
                    observing = false
                }
            })
        }
    }
}
