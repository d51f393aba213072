/*
 * Runs a WeChat sign-in for one Activity or Fragment and ties its cleanup to that host's
 * lifecycle. The constructor keeps only a weak reference to the Context, posts a stored MMKV flag
 * into the shared loginState, and registers as a lifecycle observer. doLogin hands the manager to
 * SocialManager inside a UserInfoCallback. On ON_DESTROY the manager leaves CallbackRegistry's
 * listeners and drops loginCallback.
 */
package com.mc.cpyr.wxsdk

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.core.di.AppComponentHolder
import com.base.frame.core.app.lifecycle.LifecycleBinder
import app.logging.FileLogger
import app.wx.callback.UserInfoCallback
import app.wx.callback.listeners.CallbackRegistry
import app.auth.wechat.model.WeChatUserToken
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.vimedia.social.SocialManager
import java.lang.ref.WeakReference

class WXManager : LifecycleObserver {

    private val kv: MMKV = MMKV.defaultMMKV()

    // 使用 WeakReference 指向外部的 Activity，防止内存泄漏
    private var mOutRef: WeakReference<Context>

    /**
     * Assigned in the only constructor, so it is set before binder's lazy initializer reads it.
     */
    private lateinit var host: LifecycleOwner


    interface LoginCallback {
        fun onResult(code: Int, userToken: WeChatUserToken?);
    }

    /**
     * Starts null and is cleared again in onDestroy.
     */
    var loginCallback: LoginCallback?

    // 登录状态
    companion object {
        // Lives in the companion, so one LiveData is shared by every WXManager and each
        // constructor posts into it.
        @JvmField
        val loginState = MutableLiveData<Boolean>()

        init {
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 134)
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 200)
        }

        private val logger
            get() = FileLogger.currentLoader(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 121))

        /** Tag of this manager's log lines. */
        @JvmField
        val TAG: String = WXManager::class.java.simpleName

        /** Log lines of the given tag. */
        @JvmStatic
        fun logger(tag: String): FileLogger.Loader = FileLogger.currentLoader(tag)

        /** Log lines under [TAG]. */
        @JvmStatic
        val log: FileLogger.Loader
            get() = logger(TAG)

        @JvmStatic
        fun doLogin(manager: WXManager) {
            SocialManager.getInstance().login(1, UserInfoCallback(manager))
        }
    }

    constructor(out: Context, host: LifecycleOwner) {
        this.mOutRef = WeakReference(out)
        this.host = host;
        this.loginCallback = null;
        // postValue lets the constructor run off the main thread; observers get the value only
        // after the main thread dispatches it, and a missing key yields false.
        loginState.postValue(kv.decodeBool(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 57), false))
        // Registering last means every field is set before onDestroy can run.
        this.host.lifecycle.addObserver(this)
    }

    // 当外部 Activity 或 Fragment 的生命周期结束时会调用次方法
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        logger.log(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 180))
        val registry = CallbackRegistry.instance
        // Holding the registry's lock keeps this removal from interleaving with other code that
        // synchronizes on the registry.
        synchronized(registry) {
            registry.listeners.remove(this)
        }
        this.loginCallback = null;
    }

    /** The Context (Activity) this manager was made for, while it is alive. */
    val contextRef: WeakReference<Context>
        get() = mOutRef

    /** Shared Gson that turns the user token to and from JSON. */
    val appComponentLazy: Lazy<Gson> = lazy { AppComponentHolder.baseAppComponent.gson() }

    /** Starts the WeChat sign-in; the result comes back through [loginCallback]. */
    fun doLogin() {
        doLogin(this)
    }

    /**
     * Writes only to MMKV; loginState is not updated here.
     */
    fun saveLoginState(ok: Boolean) {
        kv.encode(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 254), ok);
    }

    val binder: LifecycleBinder by lazy {
        LifecycleBinder(host)
    }

    /**
     * Fetched on first access and then kept for this manager's lifetime.
     */
    val component by lazy {
        AppComponentHolder.baseAppComponent.provide()
    }
}
