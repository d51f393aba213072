package com.tz.gg.kits.kl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import app.core.di.AppComponentHolder as ComponentHolder
import app.core.lib.base.util.log.Logs
import secure.text.codec.impl.ByteDecoder
import app.runtime.sdk.info.SdkRuntimeInfo
import app.screen.lock.notify.BaseNotifier
import app.screen.lock.notify.KeyguardNotifier
import app.ad.webview.impl.ElapsedTimer
import app.text.cipher.bytes.codec.TextCipher
import app.strings.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import app.media.model2.ValueConsumer
import lib.text.codec.impl.TextDecoder
import support.lifecycle.LifecycleHost
import support.lifecycle.LifecycleStateObserver

class KHReceiver(var callback: Callback) : BroadcastReceiver() {
    companion object {
        // Decoded in place, then read as UTF-8
        @JvmField
        val EXTRA_KEY: String = byteArrayOf().let { bytes ->
            ByteDecoder.decode(bytes, 6)
            String(bytes, Charsets.UTF_8)
        }

        @JvmField
        val ACTION_TYPE_ONE: String = byteArrayOf().let { bytes ->
            TextCipher.decode(
                bytes,
                188,
                bytes,
                Charsets.UTF_8
            )
        }

        @JvmField
        val ACTION_TYPE_TWO: String = byteArrayOf().let { bytes ->
            TextCipher.decode(
                bytes,
                246,
                bytes,
                Charsets.UTF_8
            )
        }

        @JvmField
        val ACTION_TYPE_THREE: String = byteArrayOf().let { bytes -> TextCipher.decode(bytes, 252, bytes, Charsets.UTF_8) }

        @JvmField
        val ACTION_TYPE_FOUR: String = byteArrayOf().let { bytes ->
            TextCipher.decode(
                bytes,
                54,
                bytes,
                Charsets.UTF_8
            )
        }

        @JvmField
        val ACTION_TYPE_FIVE: String = byteArrayOf().let { bytes -> TextCipher.decode(bytes, 37, bytes, Charsets.UTF_8) }

        @JvmField
        val ACTION_TYPE_SIX: String = byteArrayOf().let { bytes -> TextCipher.decode(bytes, 3, bytes, Charsets.UTF_8) }
    }

    interface Callback {
        fun onEvent(message: String)
    }

    // When true, the receiver is not registered with the application context
    val selfManaged: Boolean = true
    var enabled: Boolean = true
    var logger: Logs.Logger = Logs.defaultLogger()

    val debouncer = ElapsedTimer()
    var listeners: List<BaseNotifier> = emptyList()
    val messageHandler = object : ValueConsumer<String> {
        override fun accept(value: String) = dispatch(value)
    }

    val started = AtomicBoolean()

    init {
        val tlsListeners = mutableListOf<BaseNotifier>()
        tlsListeners += KeyguardNotifier(messageHandler)
        if (tlsListeners.isNotEmpty()) {
            listeners = tlsListeners
        }
    }


    constructor(tag: String, callback: Callback) : this(callback) {
        if (tag.isNotEmpty()) {
            val log = Logs.tagged(StringDecoder.decode(byteArrayOf(), 168) + tag)
            logger = log
        }
    }

    fun start() {
        if (started.compareAndSet(false, true)) {
            logger.info(TextDecoder.decodeText(byteArrayOf(), 105))
            try {
                if (!selfManaged) {
                    val context = ComponentHolder.baseAppComponent.application()

                    val intentFilter = IntentFilter()
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 109).toByte()
                    intentFilter.addAction(String(bytes, Charsets.UTF_8))
                    intentFilter.addAction(ACTION_TYPE_SIX)
                    context.registerReceiver(this, intentFilter)
                }

                listeners.forEach { listener ->
                    listener.run()
                }
            } catch (_: Exception) {
                stop()
            }
        }
    }

    fun dispatch(message: String) {
        if (debouncer.getRemainingMillis(500) != -1L) {
            if (!enabled) {
                logger.info(TextDecoder.decodeText(byteArrayOf(), 13))
            } else {
                if (SdkRuntimeInfo.isSuppressed()) return

                callback.onEvent(message = message)
            }
        } else {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (203 xor bytes[0].toInt()).toByte()
            logger.info(String(bytes, Charsets.UTF_8))
        }
    }

    fun bindLifecycle(owner: LifecycleHost) {
        owner.lifecycle.addObserver(LifecycleDelegate())
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent != null) {
            val action = intent.action

            logger.debug(StringDecoder.decode(byteArrayOf(), 106) + action)

            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (109 xor bytes[0].toInt()).toByte()
            if (action == String(bytes, Charsets.UTF_8)) {
                val dialogType = intent.getStringExtra(EXTRA_KEY)
                logger.debug(StringDecoder.decode(byteArrayOf(), 98) + dialogType)
                val message = TextDecoder.decodeText(byteArrayOf(), 177)
                when (dialogType) {
                    ACTION_TYPE_FOUR, ACTION_TYPE_THREE -> {
                    }

                    ACTION_TYPE_TWO -> {
                        if (SdkRuntimeInfo.isSuppressed()) return
                        dispatch(message)
                    }

                    ACTION_TYPE_ONE -> {
                        dispatch(message)
                    }

                    else -> {
                        dispatch(message)
                    }
                }
            } else if (action == ACTION_TYPE_SIX) {
                intent.getStringExtra(EXTRA_KEY)
                val dialog_type = intent.getStringExtra(TextDecoder.decodeText(byteArrayOf(), 128))
                val message = TextDecoder.decodeText(byteArrayOf(), 249)
                when (dialog_type) {
                    ACTION_TYPE_FIVE -> {
                        dispatch(message)
                    }

                    else -> {}
                }
            }
        }
    }

    fun stop() {
        if (started.compareAndSet(true, false)) {
            logger.info(StringDecoder.decode(byteArrayOf(), 185))

            try {
                if (!selfManaged) {
                    val context = ComponentHolder.baseAppComponent.application()
                    context.unregisterReceiver(this)
                }
                listeners.forEach { listener ->
                    if (listener.started.compareAndSet(true, false)) {
                        listener.onStart()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class LifecycleDelegate : LifecycleStateObserver {
        override fun onStateChanged(source: LifecycleHost, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> start()
                Lifecycle.Event.ON_DESTROY -> stop()
                else -> {}
            }
        }
    }
}
