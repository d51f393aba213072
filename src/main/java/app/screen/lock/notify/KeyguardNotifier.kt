package app.screen.lock.notify

import android.app.KeyguardManager
import android.os.PowerManager
import app.core.di.AppComponentHolder
import app.logging.FileLogger
import app.util.CoroutineUtils
import app.ad.webview.impl.ServiceRouter
import app.service.config.LiveWallpaperListener
import app.screen.lock.service.plugin.PluginHolder
import app.service.config.PluginInterface
import app.service.config.Sentinel
import app.screen.lock.state.activity.ActivityTracker
import app.cipher.flags.text.BuilderTextDecoder
import lib.text.codec.impl.TextDecoder
import app.media.model2.ValueConsumer as Sink
import app.strings.StringDecoder

class KeyguardNotifier(callback: Sink<String>) : BaseNotifier(callback) {
    val messageListener = MessageListener()
    val keyguardListener = KeyguardListener()

    // Routes each event to the listener matching its topic
    val dispatcher = LiveWallpaperListener<Any, Any> { rawTopic, payload ->
        val topic = rawTopic as String?
        val code = payload as Int? ?: return@LiveWallpaperListener
        when (topic) {
            TextDecoder.decode(
                byteArrayOf(),
                107
            ) -> messageListener.onEvent(
                topic,
                code
            )

            StringDecoder.decodeText(
                byteArrayOf(),
                179
            ) -> keyguardListener.onEvent(topic, code)

            else -> messageListener.onEvent(topic, code)
        }
    }

    override fun onStart() {
        PluginHolder.instance.getPlugin()?.removeListener(dispatcher)
    }

    override fun run() {
        PluginHolder.instance.getPlugin()?.addListener(dispatcher)
    }

    inner class MessageListener : LiveWallpaperListener<String, Int> {
        override fun onEvent(topic: String?, payload: Int?) {
            payload ?: return
            val logger = FileLogger.AppEnvironment.currentLoader(
                StringDecoder.decodeText(
                    byteArrayOf(),
                    48
                )
            )
            val builder = StringBuilder()
            BuilderTextDecoder.appendDecoded(byteArrayOf(), 34, builder, topic)
            logger.log(
                builder.append(StringDecoder.decodeText(byteArrayOf(), 16))
                    .append(payload).append(')').toString()
            )
            deliver(
                TextDecoder.decode(
                    byteArrayOf(),
                    146
                )
            )
        }
    }

    inner class KeyguardListener : LiveWallpaperListener<String, Int> {
        // Controller of the looked-up plugin, or the default one when none is available
        val componentLazy: Lazy<Any> = CoroutineUtils.createLazy {
            val plugin = ServiceRouter.findService(
                TextDecoder.decode(
                    byteArrayOf(),
                    80
                )
            ) as? PluginInterface
            plugin?.getController() ?: Sentinel.SENTINEL_IMPL
        }

        override fun onEvent(action: String?, payload: Int?) {
            payload?.let { code ->
                val logger = FileLogger.AppEnvironment.currentLoader(
                    StringDecoder.decodeText(
                        byteArrayOf(), 73
                    )
                )
                val builder = StringBuilder()
                BuilderTextDecoder.appendDecodedAlt(byteArrayOf(), 248, builder, action)
                logger.log(
                    builder.append(TextDecoder.decode(byteArrayOf(), 241))
                        .append(payload).append(')').toString()
                )

                val sessionState = SessionState.getInstance()
                val baseline: Boolean
                if (sessionState.screenStateKnown) {
                    baseline = sessionState.screenOn.get()
                } else {
                    val application = AppComponentHolder.baseAppComponent.application()
                    // On only when the device is interactive and not behind the keyguard
                    baseline = !((application.getSystemService(
                        StringDecoder.decodeText(byteArrayOf(), 167)
                    ) as KeyguardManager).inKeyguardRestrictedInputMode() ||
                        !(application.getSystemService(
                            StringDecoder.decodeText(byteArrayOf(), 195)
                        ) as PowerManager).isInteractive)
                    sessionState.screenOn.getAndSet(baseline)
                    sessionState.screenStateKnown = true
                }
                if (!baseline) {
                    logger.warn(
                        StringDecoder.decodeText(
                            byteArrayOf(), 156
                        )
                    )
                    return@let
                }

                val compensation = Math.abs(System.currentTimeMillis() - SessionState.getInstance().version) < 1000L
                if (compensation) {
                    logger.warn(
                        StringDecoder.decodeText(
                            byteArrayOf(), 138
                        )
                    )
                }

                when (code) {
                    1 -> {
                        val plusCount = ActivityTracker.getInstance().activeCount.get()
                        if (plusCount > 0) {
                            logger.warn(
                                StringDecoder.decodeText(
                                    byteArrayOf(), 183
                                )
                            )
                        } else {
                            deliver(
                                TextDecoder.decode(
                                    byteArrayOf(), 48
                                )
                            )
                        }
                    }

                    2 -> {
                        val mark = ActivityTracker.getInstance().lastTimestamp
                        if (Math.abs(System.currentTimeMillis() - mark) < 1000L) {
                            logger.warn(
                                StringDecoder.decodeText(
                                    byteArrayOf(), 212
                                )
                            )
                        } else {
                            deliver(
                                TextDecoder.decode(
                                    byteArrayOf(), 231
                                )
                            )
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
}
