package animation.animator

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Base of the animation controllers: [state] is run on the controller's event data (to observe it)
 * when the controller is made, and the animation is cancelled when [owner] is destroyed.
 */
abstract class AnimationBase(
    owner: LifecycleOwner,
    state: MutableLiveData<RedPacketEvent>.() -> Unit,
) {

    private val events = MutableLiveData<RedPacketEvent>()

    init {
        events.state()
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                cancel()
            }
        })
    }

    /** The events of the animation: start, values, repeats, cancel and end. */
    fun eventData(): MutableLiveData<RedPacketEvent> = events

    abstract fun startAnimation(target: View, duration: Long, vararg values: Float)

    abstract fun pause()

    abstract fun resume()

    abstract fun cancel()
}
