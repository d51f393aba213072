/*
 * Handles a WeChat user-info result. Code 1 asks SocialManager to update the user info, passing a
 * PayResultHandler that holds a fresh WeChatUserToken. Any other code, including a null result, is
 * logged, its message is shown as a toast, and -104 with null is reported to the login callback.
 */
package app.wx.callback

import android.widget.Toast
import app.auth.wechat.model.WeChatUserToken
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import lib.social.wx.UserInfoListener
import lib.social.wx.WxResult

class UserInfoCallback(val manager: WXManager) : UserInfoListener {
    override fun onResult(wxResult: WxResult?) {

        WXManager.log.info(
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 216) + wxResult + "]"
        )

        if (wxResult?.code == 1) {
            SocialManager.getInstance().updateUserInfo(1,
                PayResultHandler(
                    manager,
                    WeChatUserToken()
                )
            )
        } else {
            WXManager.log.info(
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 115) + wxResult?.message + "]"
            )

            wxResult?.let {
                // contextRef may have been cleared, in which case no toast is shown, but the
                // failure is still reported below.
                manager.contextRef.get()?.let { ctx ->
                    Toast.makeText(
                        ctx,
                        it.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            manager.loginCallback?.onResult(-104, null)
        }
    }
}
