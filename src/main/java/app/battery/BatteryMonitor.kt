/*
 * BatteryMonitor keeps one shared BatteryState holding a battery level and a plugged flag (1 or
 * 0); the flag starts from BatteryManager.isCharging on API 23 and above, and 0 otherwise. Calling
 * onComplete logs a line, then has two registrars each register a BroadcastReceiver on the
 * application context. PlugReceiver changes the flag silently, then stores the level and posts the
 * state to LiveData. ChargingReceiver sets the flag to 1 or 0 through updateState with
 * notification on. Notifying posts to LiveData on the main thread and calls every BatteryListener
 * from a background coroutine.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.ad.webview.impl.ActionCallback
import app.ad.webview.impl.listener.ListenerSet
import secure.text.codec.impl.ByteDecoder
import app.core.di.AppComponentHolder
import app.logging.FileLogger.AppEnvironment
import app.strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import oOO00OOO.oOOooOoo.oOOooOoo.ooO0oOoO.o0Oo0O00_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import androidx.lifecycle.MutableLiveData

object BatteryMonitor : ActionCallback {
    /**
     * Although lazy, this is resolved while the object is being initialized on API 23 and above,
     * because the initializer of `state` reads isCharging.
     */
    private val batteryManager by lazy {
        val application = AppComponentHolder.baseAppComponent.application
        // 解码字符串
        val bs = byteArrayOf()
        // Each byte, from the last index down, is XORed with its predecessor, which has not been
        // changed yet; then the first byte is XORed with a fixed key. For example, [0x1B, 0x03]
        // becomes [0x1B, 0x18], and 0x1B xor 26 gives [0x01, 0x18].
        for (i in 13 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 26).toByte()
        application.getSystemService(String(bs, Charsets.UTF_8)) as BatteryManager
    }
    /**
     * With SupervisorJob, a listener coroutine that throws does not cancel the scope, so later
     * launches still run.
     */
    private val scope = Dispatchers.Default + SupervisorJob()
    private val launchScope = CoroutineScope(scope)
    /**
     * Written only by publishState, on the main dispatcher, because setValue must run on the main
     * thread.
     */
    private val stateHolder = MutableLiveData<BatteryState>()
    /**
     * BatteryState defaults plugged to 1; this initializer replaces it, so on API levels below 23
     * the flag starts at 0.
     */
    var state = BatteryState().apply {
        // 获取初始充电状态 (Android 6+ API)
        plugged = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (batteryManager.isCharging) 1 else 0
        } else {
            0
        }
    }
    /**
     * Registration follows this order: plug receiver first, then charging receiver.
     */
    private val listeners: List<ActionCallback> = listOf(
        PlugReceiverRegistrar(),
        ChargingReceiverRegistrar()
    )
    val dispatcher = ListenerSet<BatteryListener>()
    /**
     * A single shared visitor; `value` is read when the launched coroutine runs, not when
     * updateState launches it.
     */
    private val listener = object : o0Oo0O00_2<BatteryListener> {
        var value = 0
        override fun accept(t: BatteryListener?) {
            t?.onStateChanged(value)
        }
    }

    /**
     * Example: updateState(1, true) sets plugged to 1, posts the state to LiveData, then calls
     * onStateChanged(1) on each listener. With notify false, only the field changes.
     */
    fun updateState(plugged: Int, notify: Boolean) {
        state.plugged = plugged
        if (notify) {
            publishState(state)
        }
        listener.value = plugged
        if (notify) launchScope.launch { dispatcher.forEach(listener) }
    }

    /**
     * Every logging call in this object gets its Loader here, from AppEnvironment.currentLoader
     * with a decoded name.
     */
    fun createState(): app.logging.FileLogger.Loader {
        // 解码字符串
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 89).toByte()
        return AppEnvironment.currentLoader(String(bs, Charsets.UTF_8))
    }

    /**
     * Logs first, then runs each registrar's onComplete in list order.
     */
    override fun onComplete() {
        val logger = createState()
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 207).toByte()
        logger.log(String(bs, Charsets.UTF_8))
        listeners.forEach { it.onComplete() }
    }

    /**
     * Callers pass the shared `state` object itself, so the assignment usually keeps the same
     * instance. Main.immediate runs the update at once if already on the main thread; otherwise it
     * is dispatched there.
     */
    private fun publishState(s: BatteryState) {
        state = s
        launchScope.launch(Dispatchers.Main.immediate) {
            stateHolder.setValue(s)
        }
    }

    /**
     * Mutable and shared: LiveData observers receive this same instance, so later field changes
     * are visible to them.
     */
    class BatteryState {
        var level: Int = 0
        var plugged: Int = 1
    }

    /**
     * Registers a single receiver for one action. A registration failure is only logged as an
     * error; it is not rethrown.
     */
    class PlugReceiverRegistrar : ActionCallback {
        private val receiver by lazy { PlugReceiver() }

        private val context: Context
            get() = AppComponentHolder.baseAppComponent.application

        override fun onComplete() {
            val bf = IntentFilter()
            val bs = byteArrayOf()
            for (i in 36 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 203).toByte()
            bf.addAction(String(bs, Charsets.UTF_8))
            try {
                context.registerReceiver(receiver, bf)
            } catch (e: Exception) {
                val logger = BatteryMonitor.createState()
                val bs1 = byteArrayOf()
                for (i in 27 downTo 1) {
                    bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
                }
                bs1[0] = (bs1[0].toInt() xor 130).toByte()
                logger.error(String(bs1, Charsets.UTF_8))
            }
        }

        /**
         * Ignores null contexts, null intents and intents without an action, and reacts only to
         * the one action it was registered for.
         */
        internal class PlugReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null || intent.action == null) {
                    return
                }
                val bs = byteArrayOf()
                ByteDecoder.decodeInPlace(bs, 203)
                if (intent.action == String(bs, Charsets.UTF_8)) {
                    val bs2 = byteArrayOf()
                    ByteDecoder.decodeInPlace(bs2, 187)
                    val level = intent.getIntExtra(String(bs2, Charsets.UTF_8), 0)
                    val bs4 = byteArrayOf()
                    ByteDecoder.decodeInPlace(bs4, 39)
                    val chargeState = intent.getIntExtra(String(bs4, Charsets.UTF_8), -1)
                    // A charge state of 2 or 5 counts as plugged. Any other value, including the
                    // default -1 when the extra is absent, counts as unplugged. A missing level
                    // reads as 0.
                    val plugged = (chargeState == 2 || chargeState == 5)
                    
                    // 更新充电状态但不通知监听器
                    updateState(if (plugged) 1 else 0, false)
                    
                    val logger = BatteryMonitor.createState()
                    val bs6 = byteArrayOf()
                    ByteDecoder.decodeInPlace(bs6, 69)
                    logger.log(String(bs6, Charsets.UTF_8) + " " + level + StringDecoder.decode(byteArrayOf(), 179) + plugged)
                    // Setting the level after the silent update lets a single LiveData post carry
                    // both the flag and the level, while BatteryListeners are not called.
                    val s = state
                    s.level = level
                    publishState(s)
                }
            }
        }
    }

    /**
     * One receiver instance is registered for two actions; ChargingReceiver tells them apart by
     * action.
     */
    class ChargingReceiverRegistrar : ActionCallback {
        private val receiver by lazy { ChargingReceiver() }

        private val context: Context
            get() = AppComponentHolder.baseAppComponent.application

        override fun onComplete() {
            val bf = IntentFilter()
            val bs = byteArrayOf()
            for (i in 43 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 142).toByte()
            bf.addAction(String(bs, Charsets.UTF_8))
            val bs1 = byteArrayOf()
            for (i in 46 downTo 1) {
                bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
            }
            bs1[0] = (bs1[0].toInt() xor 143).toByte()
            bf.addAction(String(bs1, Charsets.UTF_8))
            try {
                context.registerReceiver(receiver, bf)
            } catch (e: Exception) {
                val logger = BatteryMonitor.createState()
                val bs2 = byteArrayOf()
                for (i in 22 downTo 1) {
                    bs2[i] = (bs2[i].toInt() xor bs2[i - 1].toInt()).toByte()
                }
                bs2[0] = (bs2[0].toInt() xor 187).toByte()
                logger.error(String(bs2, Charsets.UTF_8))
            }
        }

        internal class ChargingReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null || intent.action == null) {
                    return
                }
                val bs = byteArrayOf()
                ByteDecoder.decodeInPlace(bs, 142)
                // The first action sets plugged to 1 and the second sets it to 0, both with
                // notification. Any other action is ignored.
                if (intent.action == String(bs, Charsets.UTF_8)) {
                    val logger = BatteryMonitor.createState()
                    val bs2 = byteArrayOf()
                    ByteDecoder.decodeInPlace(bs2, 125)
                    logger.log(String(bs2, Charsets.UTF_8))
                    // 触发充电监听器
                    updateState(1, true)
                } else {
                    val bs2 = byteArrayOf()
                    ByteDecoder.decodeInPlace(bs2, 143)
                    if (intent.action == String(bs2, Charsets.UTF_8)) {
                        val logger = BatteryMonitor.createState()
                        val bs4 = byteArrayOf()
                        ByteDecoder.decodeInPlace(bs4, 231)
                        logger.log(String(bs4, Charsets.UTF_8))
                        // 触发断开充电监听器
                        updateState(0, true)
                    }
                }
            }
        }
    }

    /**
     * The value passed is the plugged flag given to updateState, 1 or 0 from the receivers.
     */
    fun interface BatteryListener {
        fun onStateChanged(status: Int)
    }
}
