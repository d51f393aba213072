/*
 * Logs an error's message, then, like the failure path of JsonResultHandler, calls doLogin when
 * fallback is set or reports -105 with null to the callback.
 */
package app.wx.callback

import com.mc.cpyr.wxsdk.WXManager
import oOO00OOO.oOOooOoo.oOOooOoo.ooO0oOoO.o0Oo0O00_2

class WXErrorHandler<T>(
    val manager: WXManager,
    val fallback: Boolean,
    val callback: WXManager.LoginCallback?
) : o0Oo0O00_2<T> {
    override fun accept(t: T) {
        // The cast means T must be a Throwable.
        WXManager.log.error(
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 186) + (t as Throwable).message
        )
        if (fallback) {
            manager.doLogin()
        } else {
            this.callback?.onResult(-105, null)
        }
    }
}
