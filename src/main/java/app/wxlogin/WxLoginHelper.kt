/*
 * Starts a WeChat login through WXManager and publishes the resulting user token. login builds a
 * WXManager and sets its login callback. On code 200 with a non-null token, the callback logs the
 * openId, pushes the token into listeners and dispatches one event; on any other code it
 * dispatches another. The same manager then sends a DisplayCountStore request, observed on the
 * main thread. Its success and error go to JsonResultHandler and WXErrorHandler, which receive the
 * manager, isBottom and that callback. One shared instance comes from the companion's lazy holder.
 */
package app.wxlogin

import androidx.fragment.app.FragmentActivity
import app.util.CoroutineUtils
import app.bootstrap.EventDispatcher
import app.cipher.flags.text.BuilderTextDecoder
import app.strings.StringDecoder
import app.data.remote.api.store.count.DisplayCountStore
import app.mine.util.LogHelper
import app.wx.callback.JsonResultHandler
import app.wx.callback.WXErrorHandler
import app.auth.wechat.model.WeChatUserToken
import com.mc.cpyr.wxsdk.WXManager
import androidx.lifecycle.MutableLiveData
import lib.text.codec.impl.TextDecoder

class WxLoginHelper {

    fun login(activity: FragmentActivity, isBottom: Boolean) {
        // 创建登录助手实例
        val loginHelper = WXManager(activity, activity).apply {
            loginCallback = object : WXManager.LoginCallback {
                override fun onResult(code: Int, token: WeChatUserToken?) {
                    LogHelper.log(TextDecoder.decodeText(byteArrayOf(), 55), StringDecoder.decode(byteArrayOf(), 129) + code)
                    // Only 200 counts as success; a 200 with a null token dispatches no event and
                    // leaves listeners unchanged.
                    if (code == 200) {
                        token?.let {
                            val tag = StringDecoder.decode(byteArrayOf(), 177)
                            val builder = StringBuilder()
                            // the access token is masked so it never reaches the log
                            BuilderTextDecoder.appendDecodedString(byteArrayOf(), 215, builder, "***")
                            LogHelper.log(tag, builder.append(StringDecoder.decode(byteArrayOf(), 145)).append(it.openId ?: "").toString())
                            // LiveData.setValue must run on the main thread, and the request below
                            // is observed on AndroidSchedulers.mainThread().
                            listeners.setValue(token)
                            EventDispatcher.dispatch(TextDecoder.decodeText(byteArrayOf(), 215))
                        }
                    } else {
                        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 111))
                    }
                }
            }
        }.run {
            // Inside run, this is the WXManager, and loginCallback is already set by apply, so
            // both handlers receive the callback built above.
            DisplayCountStore.newRequest().url(TextDecoder.decodeText(byteArrayOf(), 161)).params(component.buildParams()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(JsonResultHandler(this, isBottom, loginCallback), WXErrorHandler(this, isBottom, loginCallback))
        }
    }

    /**
     * Every login on the shared instance writes here, so observers of getInstance().listeners see
     * each successful token.
     */
    val listeners = MutableLiveData<WeChatUserToken>()

    companion object WxLoginCompanion {
        @JvmField
        val instance: Lazy<WxLoginHelper> = CoroutineUtils.createLazy { WxLoginHelper() }

        init {
            StringDecoder.decode(byteArrayOf(), 178)
        }

        // The first read of value runs the factory; later calls return that same object.
        fun getInstance(): WxLoginHelper = instance.value
    }
}
