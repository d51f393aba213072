/*
 * Sets up the ad module at startup: it registers ActivityWatcher.instance for the app's activity
 * lifecycle callbacks and installs a new AdProvider as AdLoader's value.
 */
package com.vellafen.apiimpl.ad

import app.screen.adapt.ForegroundState
import app.storage.AppContext
import ads.loader.AdLoader
import app.ad.provider.ActivityWatcher
import app.ad.provider.AdProvider
import sdk.core.manager.CoreManager
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative
import startup.init.BaseInitializer

/**
 * 广告模块初始化器。
 *
 * - 注册 [ActivityWatcher] 监听 Activity 生命周期
 * - 设置 [ADNative] 和 [Utils] 的调试状态
 */
class AdInitializer : BaseInitializer() {

    override fun init() {
        AppContext.app.registerActivityLifecycleCallbacks(ActivityWatcher.instance)

        // 注册广告加载代理
        AdLoader.instance.value = AdProvider()

        // The debug switches are set only after CoreManager is initialized; ForegroundState
        // enabled gives 1 and disabled gives 0, and ADNative and Utils always get the same value.
        if (CoreManager.initialized) {
            val toggle = if (ForegroundState.getInstance().enabled) 1 else 0
            ADNative.setDebug(toggle)
            Utils.setDB(toggle)
        }
    }
}
