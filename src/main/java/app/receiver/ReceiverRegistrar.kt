/*
 * Registers one ActionReceiver with the application context for four broadcast actions and
 * republishes matching broadcasts as strings on LiveData streams for observers. Before emitting,
 * ActionReceiver updates the shared SessionState: one action resets its version to 0, and another
 * flips screenOn from true to false. start() builds the filter, registers the receiver and
 * installs a Registry state listener, which logs an event and posts to otherEvents when the state
 * turns off. The receiver and the context are created lazily, when start() first reads them.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.util.CoroutineUtils
import app.core.di.AppComponentHolder
import app.lock.help.AnimEventBus
import app.strings.StringDecoder
import app.screen.lock.notify.SessionState
import app.service.config.Registry
import app.service.config.plugin.PluginState as StateListener
import app.util.text.codec.cipher.StringCipher
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import androidx.lifecycle.MutableLiveData

object ReceiverRegistrar : AnimationBase(){
    
    class ActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val action = intent?.action
            when {
                action == StringDecoder.decodeXorString3() -> {
                    SessionState.getInstance().version = 0L
                    // setValue must run on the main thread, and a context-registered receiver's
                    // onReceive runs there by default.
                    offEvents.setValue(oOOooOoo.oo00000O(byteArrayOf(), 30))
                }
                action == StringDecoder.decodeXorString10() -> {
                    SessionState.getInstance().screenOn.compareAndSet(true, false)
                    onEvents.setValue(oOOooOoo.oo00000O(byteArrayOf(), 103))
                }
                else -> {
                    val bytes = byteArrayOf()
                    StringDecoder.decodeInPlace(bytes, 247)
                    // An action that matches neither of the first two is compared against a
                    // freshly decoded string, and any other action is dropped.
                    if (action == String(bytes, Charsets.UTF_8)) {
                        otherEvents.setValue(StringCipher.decode(byteArrayOf(), 255))
                    }
                }
            }
        }
    }
    
    val receiverFactory = CoroutineUtils.lazyValue {
        ActionReceiver()
    }
    
    val componentProvider = CoroutineUtils.lazyValue {
        AppComponentHolder.baseAppComponent.context()
    }
    
    val offEvents = MutableLiveData<String>()
    
    val onEvents = MutableLiveData<String>()
    
    val otherEvents = MutableLiveData<String>()

    init {
        MutableLiveData<String>()
        StringCipher.decode(byteArrayOf(), 82)
        oOOooOoo.oo00000O(byteArrayOf(), 195)
        oOOooOoo.oo00000O(byteArrayOf(),
            243)
    }
    
    override fun start() {
        val filter = IntentFilter().apply {
            addAction(StringDecoder.decodeXorString3())
            addAction(StringDecoder.decodeXorString10())
            val bytes = byteArrayOf()
            StringDecoder.decodeInPlace(bytes, 247)
            addAction(String(bytes, Charsets.UTF_8))
            addAction(StringDecoder.decodeXorString2())
        }
        
        // Failures from registerReceiver are swallowed, so start() still returns normally and goes
        // on to install the listener.
        try {
            componentProvider.value.registerReceiver(
                receiverFactory.value,
                filter
            )
        } catch (e: Exception) {
            // Ignore
        }
        
        // Reports when the state turns off
        Registry.getInstance().child = object : StateListener {
            override fun onStateChanged(isShowing: Boolean) {
                if (!isShowing) {
                    AnimEventBus.reporter().logEvent(oOOooOoo.oo00000O(byteArrayOf(), 137))
                    // postValue, unlike the receiver's setValue, may be called from any thread and
                    // delivers the value on the main thread.
                    otherEvents.postValue(StringCipher.decode(byteArrayOf(), 236))
                }
            }
        }
    }
}
