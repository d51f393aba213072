/*
 * Tracks one ad load for a config entry and turns load callbacks into log lines and AdStatus
 * notifications. Construction starts a timeout, and every log line carries a tag built from
 * config.key. Each of onTimeout and onLoadFinished ends with LOAD_END, but only onLoadFinished
 * cancels the timer. onShowAd marks the ad shown and caches it under config.value when a parameter
 * is given and AdHelper.canShow allows it.
 */
package app.ad.container.state

import app.storage.ConfigKey as AdLogger
import ad.settings.ParamEntry
import ad.view.NativeAdWrapper
import app.ad.cache.AdCache
import ad.config.helper.AdHelper
import app.sdk.ad.callback.AdEvent
import app.sdk.ad.callback.listener.AdLoadListener
import app.util.text.codec.cipher.StringCipher
import app.text.concat.TextConcat
import app.text.codec.internal.strings.StringCodec
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam

/**
 * 广告加载回调处理类，负责日志记录、状态通知及广告缓存。
 */
class AdLoader(
    val config: ParamEntry,
    val timeoutMs: Long = 30000
) : AdStateBase(), AdLoadListener {

    /**
     * The tag is a decoded prefix, then config.key, then ']', so log lines can be matched to their
     * config.
     */
    val tag: String = TextConcat.appendWithSuffix(
        StringBuilder().append(StringCipher.decode(byteArrayOf(), 235)),
        config.key,
        ']'
    )

    init {
        // The countdown starts at construction, not when loading begins; the default is 30000 ms.
        startTimer(timeoutMs)
    }

    /**
     * Unlike onLoadFinished, this reports LOAD_FAILED without checking isReady. The failure notice
     * is issued before LOAD_END.
     */
    override fun onTimeout() {
        AdLogger.info(tag, StringCipher.decode(byteArrayOf(), 231))
        notifyStatus(AdStatus.LOAD_FAILED, StringCipher.decode(byteArrayOf(), 93))
        notifyStatus(AdStatus.LOAD_END)
    }

    /**
     * Logs only the event code and changes no state.
     */
    fun reportEvent(event: AdEvent) {
        AdLogger.info(tag, StringCipher.decode(byteArrayOf(), 84) + event.code)
    }

    fun logDebugState() {
        AdLogger.info(
            tag,
            TextConcat.appendAndBuild(
                byteArrayOf(),
                153,
                StringBuilder().append(StringCipher.decode(byteArrayOf(), 98)).append(elapsedTime())
            )
        )

    }

    /**
     * Notifications from a background thread are posted to the main Handler in order, so
     * LOAD_FAILED is still delivered before LOAD_END.
     */
    override fun onLoadFinished() {
        AdLogger.info(
            tag,
            TextConcat.appendAndBuild(
                byteArrayOf(),
                223,
                StringBuilder().append(StringCodec.decode(byteArrayOf(), 58)).append(elapsedTime())
            )
        )
        if (!isReady()) notifyStatus(AdStatus.LOAD_FAILED)
        notifyStatus(AdStatus.LOAD_END)
        // The timer from init is stopped only after both notifications are issued.
        cancelTimer()
    }

    /**
     * A null vmParam logs a fixed decoded text in place of the field list, and a null code prints
     * as "null" through the string template.
     */
    override fun logParamInfo(vmParam: ADParam?, code: AdEvent?) {
        AdLogger.info(
            tag,
            "${StringCodec.decode(byteArrayOf(), 14)}${
                vmParam?.let {
                    StringCipher.decode(byteArrayOf(), 125) + it.positionName +
                            StringCodec.decode(byteArrayOf(), 182) + it.type +
                            StringCipher.decode(byteArrayOf(), 171) + it.strategyName +
                            StringCipher.decode(byteArrayOf(), 61) + it.platformName +
                            StringCipher.decode(byteArrayOf(), 93) + it.id +
                            StringCodec.decode(byteArrayOf(), 247) + it.ecpm
                } ?: StringCodec.decode(byteArrayOf(), 32)
            }${StringCipher.decode(byteArrayOf(), 222)}${code?.code}"
        )

    }

    override fun onShowAd(vmParam: ADParam?) {
        AdLogger.info(
            tag,
            TextConcat.appendAndBuild(
                byteArrayOf(),
                60,
                StringBuilder()
                    .append(StringCipher.decode(byteArrayOf(), 137))
                    .append(status)
                    .append(StringCodec.decode(byteArrayOf(), 220))
                    .append(elapsedTime())
            )
        )
        // Nothing is marked or cached when vmParam is null or canShow rejects the config.
        vmParam?.let {
            if (AdHelper.canShow(config)) {
                // 更新广告状态
                AdHelper.updateStatus(it, AdStatus.SHOW_SUCCESS)
                // 添加广告到缓存
                val adInstance = NativeAdWrapper(config, it)
                AdCache.instance.add(config.value, adInstance)
            }
        }

        // LOAD_SUCCESS is sent unless ready, initialized and rendered are all true. For example,
        // ready true and initialized false still sends it.
        if (!isReady() || !initialized.get() || !rendered.get()) {
            notifyStatus(AdStatus.LOAD_SUCCESS)
        }


    }


}
