/*
 * Turns ad lifecycle callbacks into log lines and status reports. Each callback builds a message
 * that includes the elapsed time and logs it under a tag ending with the placement id. It then
 * passes a matching AdStatus to notifyStatus, which comes from AdStateBase. Both show-failure
 * paths report SHOW_FAILED only while the expired flag is unset. A failure after expiry is
 * therefore logged but not reported. The timeout and close paths also pass a reason string along
 * with their status.
 */
package app.ad.container.state

import app.logging.core.Logger
import ads.loader.DefaultLabel
import app.sdk.ad.error.AdError
import app.sdk.ad.core.listener.AdListener
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam

/**
 * 广告事件日志记录器
 *
 * 继承自 AdStateBase，同时实现 AdListener 接口，
 * 用于记录广告事件日志并上报对应的广告状态。
 */
open class AdEventLogger(@JvmField val placementId: String) : AdStateBase(), AdListener {

    /**
     * Built once in the constructor, so every log line from this instance carries the same
     * placement id, followed by a closing bracket.
     */
    @JvmField
    val logTag: String =
        oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 241) + placementId + "]"

    /**
     * 广告显示成功时触发（含载体信息），记录日志 + 上报 SHOW_SUCCESS
     */
    override fun onShowSuccess(carrier: ADParam) {
        val builder = StringBuilder()
            .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 157)).append(elapsedTime())
        // The builder goes to a helper that produces the final message text. Logging comes before
        // the status report, so the log line is written even if notifyStatus throws.
        Logger.info(DefaultLabel, logTag, o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOo00O(byteArrayOf(), 128, builder))
        // onClick, onReward and onClose follow the same log-then-report order, each with its own
        // status.
        notifyStatus(AdStatus.SHOW_SUCCESS)
    }

    /**
     * 广告显示失败（含错误信息），记录日志；isExpired 未置位时上报 SHOW_FAILED
     */
    override fun onAdShowError(carrier: ADParam?, error: AdError?) {
        Logger.info(
            DefaultLabel, logTag,
            StringBuilder()
                .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 18)).append(elapsedTime())
                .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 170)).append(error?.summary())
                .toString()
        )
        // The failure is always logged, but SHOW_FAILED is reported only when expired reads false.
        if (!expired.get()) notifyStatus(AdStatus.SHOW_FAILED)
    }

    /**
     * 广告被点击时触发，记录日志 + 上报 CLICK
     */
    override fun onClick(carrier: ADParam) {
        val builder = StringBuilder()
            .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 69)).append(elapsedTime())
        Logger.info(DefaultLabel, logTag, o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oO0Ooo(byteArrayOf(), 137, builder))
        notifyStatus(AdStatus.CLICK)
    }

    /**
     * 激励奖励发放时触发，记录日志 + 上报 REWARD
     */
    override fun onReward(carrier: ADParam) {
        val builder = StringBuilder()
            .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 129)).append(elapsedTime())
        Logger.info(DefaultLabel, logTag, o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOo00O(byteArrayOf(), 138, builder))
        notifyStatus(AdStatus.REWARD)
    }

    /**
     * 广告关闭时触发，记录日志 + 上报 CLOSE
     */
    override fun onClose(carrier: ADParam) {
        val builder = StringBuilder()
            .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 161)).append(elapsedTime())
        Logger.info(DefaultLabel, logTag, o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOo00O(byteArrayOf(), 164, builder))
        notifyStatus(AdStatus.CLOSE)
    }

    /**
     * 广告显示错误（含错误对象），记录日志；isExpired 未置位时上报 SHOW_FAILED
     */
    open fun onShowError(error: AdError) {
        // Applies the same expiry rule as onAdShowError but requires a non-null error and builds
        // its message by string concatenation. Because it is open, subclasses may replace this
        // behaviour.
        Logger.info(
            DefaultLabel, logTag,
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 17) + elapsedTime() +
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 128) + error.summary()
        )
        if (!expired.get()) notifyStatus(AdStatus.SHOW_FAILED)
    }

    /**
     * 超时回调：记录日志 + 上报 ERROR
     */
    override fun onTimeout() {
        val builder = StringBuilder()
            .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 0)).append(elapsedTime())
        Logger.info(DefaultLabel, logTag, o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOo00O(byteArrayOf(), 15, builder))
        // Unlike the other callbacks, a timeout reports ERROR together with a fixed reason string.
        notifyStatus(
            AdStatus.ERROR,
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 87)
        )
    }

    /**
     * 广告关闭时的统一上报入口，记录日志 + 上报 CLOSE
     *
     * @param reason 关闭原因
     */
    fun close(reason: String = o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 187)) {
        // Reports CLOSE with the given reason, while onClose reports CLOSE with none. Callers that
        // omit reason get a fixed default string.
        val builder = StringBuilder()
            .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 103)).append(elapsedTime())
        Logger.info(DefaultLabel, logTag, o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oO0Ooo(byteArrayOf(), 151, builder))
        notifyStatus(AdStatus.CLOSE, reason)
    }
}
