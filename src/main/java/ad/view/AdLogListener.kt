/*
 * Writes the ad callbacks it receives from ADManager to Logger under DefaultLabel, one info line
 * per event. The result callback, the status callback and oOOooOoo each build that line from
 * describeParam, which turns an ADParam into text, plus event-specific details. ooO0oOoO logs
 * nothing. The only shared state is the lazily created instance held in provider; the callbacks
 * keep nothing between calls.
 */
package ad.view

import app.util.CoroutineUtils
import app.logging.core.Logger
import ads.loader.DefaultLabel
import app.sdk.ad.error.AdError
import com.vimedia.ad.common.ADDefine.ADResult
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam

/**
 * 广告回调日志监听：把广告结果、状态变化和展示事件打印到日志
 */
class AdLogListener : ADManager.oOOooOoo {
    /**
     * Holds provider, which creates the instance through CoroutineUtils.lazyOf on its first read
     * rather than at class load.
     */
    companion object {
        /** 单例对象，惰性创建*/
        @JvmField
        val provider: Lazy<AdLogListener> = CoroutineUtils.lazyOf { AdLogListener() }

        /**
         * Runs once, when the companion object is initialized. The call's return value is not
         * stored or used.
         */
        init {
            // 类加载时调用一次字符串解码
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 66)
        }
    }

    /**
     * Result callback. Only ADResult.SUCCESS takes the short branch; every other value, including
     * a null eResult, is logged as a failure.
     */
    override fun o0000oO(
        adParam: ADParam?,
        eResult: ADResult?,
        exInfo: AdError?
    ) {
        if (eResult==ADResult.SUCCESS) {
            Logger.info(DefaultLabel, oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 231),
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 235)+describeParam(adParam)
            )
        } else {
            // The failure line is a prefix, the param description, a separator, then exInfo's
            // summary. When exInfo is null, append receives null and StringBuilder writes the text
            // "null".
            Logger.info(DefaultLabel, o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 80), buildString {
                append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 195))
                append(describeParam(adParam))
                append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 60))
                append(exInfo?.summary())
            })
        }
    }

    /**
     * Empty override, so this event produces no log line.
     */
    override fun ooO0oOoO(adParam: ADParam?) {}

    /** 获取广告数据的文本描述*/
    fun describeParam(adParam: ADParam?): String {
        // A null param yields one fixed text. Otherwise six fields are joined, each after its own
        // label: positionName, type, strategyName, platformName, id and ecpm. A null field prints
        // as "null" through string concatenation.
        return if (adParam == null) {
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 103)
        } else {
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 110)+ adParam.positionName + o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 183) + adParam.type+
                    oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 135)+ adParam.strategyName + oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 197) + adParam.platformName+
                    oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 157)+ adParam.id + o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 199)+ adParam.ecpm
        }
    }

    /**
     * Status callback. The line holds a prefix, the description, a status name, and load-error
     * details for failures.
     */
    override fun oO0O0OoO(adParam: ADParam?, status: Int) {
        Logger.info(DefaultLabel, o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 8), buildString {
            append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 230))
            append(describeParam(adParam))
            append(' ')
            // A code not in the list maps to an empty name. For example, status 99 still prints as
            // "[99]" because the raw number is always appended below.
            val statusText = when (status) {
                ADParam.ADItemStaus_Loading -> oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 102)
                ADParam.ADItemStaus_LoadFail -> oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 11)
                ADParam.ADItemStaus_LoadSuccess -> oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 41)
                ADParam.ADItemStaus_LoadUnknow -> o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 32)
                ADParam.ADItemStaus_Opening -> o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 198)
                ADParam.ADItemStaus_Opened -> o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 228)
                ADParam.ADItemStaus_Closing -> o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 151)
                ADParam.ADItemStaus_Closed -> oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 200)
                else -> ""
            }
            append("${statusText}[$status]")
            append(' ')
            // Details are added only when the status is LoadFail and adParam has a non-null
            // loadError. A null adParam also skips them.
            if (status == ADParam.ADItemStaus_LoadFail) {
                val loadError = adParam?.loadError
                if (loadError != null) {
                    append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 170))
                    // Each of the four error fields is written only when it is non-null and
                    // non-empty, so a missing field leaves no dangling label.
                    if (loadError.errorCode.isNullOrEmpty().not()) {
                        append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 176))
                        append(loadError.errorCode)
                        append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 101))
                    }
                    if (loadError.errorMsg.isNullOrEmpty().not()) {
                        append((o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 35)))
                        append(loadError.errorMsg)
                        append((o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 140)))
                    }
                    if (loadError.platformCode.isNullOrEmpty().not()) {
                        append((o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 177)))
                        append(loadError.platformCode)
                        append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 129))
                    }
                    // platformMsg is written last. Unlike the other three fields, it gets no
                    // closing text after its value.
                    if (loadError.platformMsg.isNullOrEmpty().not()) {
                        append((o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 107)))
                        append(loadError.platformMsg)
                    }
                }
            }
        })
    }

    /**
     * Logs one line made of a label and the param description; nothing else from the event is
     * recorded.
     */
    override fun oOOooOoo(adParam: ADParam?) {
        Logger.info(DefaultLabel, oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 110),
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 131)+describeParam(adParam))
    }
}
