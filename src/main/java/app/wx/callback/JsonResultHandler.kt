/*
 * Parses a string response into a WeChatUserToken and reports the login outcome. When fallback is
 * set, every outcome (success, parse failure or empty input) calls doLogin instead. Otherwise the
 * callback gets 200 with the token, or -105 with null.
 */
package app.wx.callback

import app.auth.wechat.model.WeChatUserToken
import com.mc.cpyr.wxsdk.WXManager
import oOO00OOO.oOOooOoo.oOOooOoo.ooO0oOoO.o0Oo0O00_2

class JsonResultHandler<T>(
    val manager: WXManager,
    val fallback: Boolean,
    val callback: WXManager.LoginCallback?
) : o0Oo0O00_2<T> {
    override fun accept(response: T) {
        // The cast throws if T is not a String.
        if ((response as String).isNotEmpty()) {
            try {
                val token: WeChatUserToken? =
                    manager.appComponentLazy.value.fromJson(response, WeChatUserToken::class.java)

                if (fallback) {
                    manager.doLogin()
                } else {
                    callback?.onResult(200, token)
                }
            } catch (e: Exception) {
                WXManager.log.error(
                    o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 13) + e.message
                )

                if (fallback) {
                    manager.doLogin()
                } else {
                    callback?.onResult(-105, null)
                }
            }
            // Returning here stops the empty-input branch below from reporting a second result.
            return
        } else {
            WXManager.log.info(
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 252)
            )

        }
        if (fallback) {
            manager.doLogin()
        } else {
            callback?.onResult(-105, null)
        }

    }
}
