/*
 * Declares, with no state of its own, what the SDK asks of the app. It covers start and stop
 * calls, identity and config getters, activity attach and detach hooks, and a live consent flag
 * the SDK can observe.
 */
package app.base.common.env

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ad.webview.api.FlagChecker

/** The vendor SDK's view of the app: its ids, channel and consent, and the calls of its start. */
interface AppEnvironment {
    fun init(context: Context)
    fun release()
    fun start()
    fun setDebugLevel(level: Int)
    fun setChannelTag(tag: String)
    fun getLsn(): String
    fun getPackageName(): String
    fun getChannel(): String
    fun getAppVersion(): String
    fun getAppName(): String
    fun getProjectId(): String
    fun getAppId(): String
    fun getAppKey(): String
    fun getUserAgent(): String
    fun getToken(): String
    fun getOaid(): String
    fun getDeviceId(): String
    fun getUserId(): String
    /**
     * This is the only getter that may return null, so callers must handle a missing checker.
     */
    fun getUrlOpener(): FlagChecker?
    fun getPrivacyConsent(): MutableLiveData<Boolean>
    fun attachActivity(activity: Activity)
    fun detachActivity(activity: Activity)
    fun showSplash(activity: Activity)
    fun getAdCfgType(): Int
    fun getMmCfgType(): Int
    fun getGameCfgType(): Int
    fun getXyxCfgType(): Int
}
