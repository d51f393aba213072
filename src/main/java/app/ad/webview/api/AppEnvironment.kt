/*
 * Declares the host app's environment contract: identity and device strings, lifecycle hooks that
 * take a Context or an Activity, debug-level and channel-tag setters, splash display, a
 * FlagChecker, and a LiveData of privacy consent. Through CodeProvider it also exposes
 * orientation, screen size and a retry count. InstanceHolder keeps a single implementation of it
 * for the process.
 */
package app.ad.webview.api

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData

/**
 * 功能描述:程序环境
 */

interface AppEnvironment : CodeProvider {
    fun getAppId(): String

    fun getAppKey(): String

    fun getAppName(): String

    fun getAppVersion(): String

    fun getChannel(): String

    fun getDeviceId(): String

    fun getLsn(): String

    fun getOaid(): String

    fun getPackageName(): String

    fun getProjectId(): String

    fun getUserAgent(): String

    fun getThisToken(): String

    fun getUid(): String

    /**
     * 初始化
     */
    fun init(context: Context)

    /**
     * 连接活动
     */
    fun attachActivity(activity: Activity)

    /**
     * 开始
     */
    fun start()

    fun detachActivity(activity: Activity)

    /**
     * 释放
     */
    fun release()

    /**
     * 设置测试级别
     */
    fun setDebugLevel(debugLevel: Int)

    /**
     * 渠道标记
     */
    fun setChannelTag(channelTag: String)


    /**
     * 显示开屏
     */
    fun showSplash(activity: Activity)

    /**
     * 标记检查
     */
    fun getFlagChecker(): FlagChecker
    /**
     * 用户协议状态
     */
    fun getPrivacyConsent(): MutableLiveData<Boolean>
}
