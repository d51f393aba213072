package o0O.oO0O0OoO.oOOooOoo

import android.os.Handler
import android.os.Looper
import org.greenrobot.eventbus.ThreadMode

/**
 * The city picker's event bus, under the names it uses (EventBus's getDefault, register, post and
 * unregister): a registered object's public one-argument methods marked [Ooooo_2] get each posted
 * event of their argument's type, on the main thread when they ask for it.
 */
class o0000oO private constructor() {

    private val subscribers = mutableListOf<Any>()
    private val main = Handler(Looper.getMainLooper())

    /** register */
    @Synchronized
    fun oOOOooo0(subscriber: Any) {
        if (subscriber !in subscribers) subscribers.add(subscriber)
    }

    /** unregister */
    @Synchronized
    fun Ooooo(subscriber: Any) {
        subscribers.remove(subscriber)
    }

    /** post */
    fun oooo0ooO(event: Any) {
        val targets = synchronized(this) { subscribers.toList() }
        for (subscriber in targets) {
            for (method in subscriber.javaClass.methods) {
                val mark = method.getAnnotation(Ooooo_2::class.java) ?: continue
                if (method.parameterTypes.size != 1 || !method.parameterTypes[0].isInstance(event)) continue
                val call = Runnable { method.invoke(subscriber, event) }
                if (mark.threadMode == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) main.post(call) else call.run()
            }
        }
    }

    companion object {
        private val instance = o0000oO()

        /** getDefault */
        @JvmStatic
        fun oO0O0OoO(): o0000oO = instance
    }
}
