/*
 * Fills a shared token from a pay callback's request, marks the manager as logged in, notifies its
 * login callback, then stores the token as JSON. onPay copies the request into a map and reads
 * each token field from it by key. The token is saved only when both accessToken and refreshToken
 * are non-null. Save failures are logged, not thrown.
 */
package app.wx.callback

import app.base.lib.core.log.util.LogUtil
import app.base.lib.core.net.api.service.dataService
import app.pay.callback.PayCallback
import app.pay.callback.PayRequest
import app.auth.wechat.model.WeChatUserToken
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * 回调结果处理器
 *
 * 职责：
 *  1. 解析回调返回的数据并填充至 [WeChatUserToken]
 *  2. 设置登录状态并通知上层回调
 *  3. 将 Token 序列化为 JSON 后提交保存
 *
 * @param manager WXManager 主管理器，用于状态管理与回调通知
 * @param token   凭证对象，字段将被就地填充
 */
class PayResultHandler(
    private val manager: WXManager,
    private val token: WeChatUserToken
) : PayCallback {

    /**
     * 填充 token 并保存，更新登录状态
     *
     * @param request 回调返回的数据，可能为 null
     */
    @Suppress("TooGenericExceptionCaught")
    override fun onPay(request: PayRequest?) {
        // A null request is only logged, leaving the token, login state and callback untouched.
        if (request == null) {
            WXManager.logger(WXManager.TAG)
                .error(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 102))
            return
        }

        // 将 PayRequest 填充至 Map，便于字段提取
        val infoMap = HashMap<String, String>().also { map -> request.fill(map) }

        // The whole filled map is logged, so every key and value of the request reaches the debug
        // log.
        WXManager.logger(WXManager.TAG)
            .debug(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 15) + infoMap + "]")

        // Each field is overwritten with the entry for its key, and a missing key sets the field
        // to null rather than keeping its old value.
        token.accessToken  = infoMap[o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 181)]
        token.openId       = infoMap[oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 94)]
        token.unionId      = infoMap[o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 173)]
        token.headImgUrl   = infoMap[oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 229)]
        token.nickname     = infoMap[oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 68)]
        // 缺失时为 null，无法解析时取 1
        token.sex          = try {
            // A missing key gives null, "2" gives 2, and a value such as "abc" makes toInt throw
            // and falls back to 1.
            infoMap[oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 7)]?.toInt()
        } catch (e: Exception) {
            1
        }
        token.country      = infoMap[o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 34)]
        token.province     = infoMap[oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 67)]
        token.city         = infoMap[o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 57)]

        // ── 更新登录状态并通知上层 ──────────────────────────────────────
        manager.saveLoginState(true)
        // The callback gets code 200 and the same token instance just filled, before any saving
        // happens.
        manager.loginCallback?.onResult(200, token)
        manager.saveLoginState(true)

        // accessToken 与 refreshToken 均不为空时才保存
        if (token.accessToken == null || token.refreshToken == null) return

        // ── 首次保存时记录创建时间，并刷新更新时间 ──────────────────────
        if (token.createdTime == 0L) {
            // A createdTime of 0 marks a token not saved before, so later saves keep the first
            // time and only move updateTime.
            token.createdTime = System.currentTimeMillis()
        }
        token.updateTime = System.currentTimeMillis()

        // ── 序列化为 JSON 后提交保存，成功时记录日志 ────────────────────
        try {
            // Reading value creates the lazy app component on first use, and any exception from it
            // or from saveData is caught below.
            val jsonToken = manager.appComponentLazy.value.toJson(token)

            // Results are observed on the Android main thread, and success is logged once for each
            // emitted item.
            dataService()
                .saveData(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 135), jsonToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = {
                        WXManager.logger(WXManager.TAG)
                            .info(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 199))
                    },
                    onError = { e ->
                        LogUtil.tag(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 121))
                            .error(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 98) + e.message)
                    }
                )
        } catch (e: Exception) {
            // This uses the same tag and message as the stream's onError, so both kinds of failure
            // look alike in the log.
            LogUtil.tag(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 121))
                .error(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 98) + e.message)
        }
    }
}
