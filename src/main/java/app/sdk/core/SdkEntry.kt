/*
 * Starts the core engine once per process and reacts to configuration results. A lazily created
 * singleton exposes initialize, which hands the Application to CoreState on the first call.
 * ConfigObserver receives a configuration type and result code, logs them, and for two types
 * starts the matching loader on an IO coroutine.
 */
package app.sdk.core

import android.app.Application
import sdk.core.manager.CoreState
import sdk.core.manager.CoreState.ConfigListener
import app.net.api.LaunchCoroutine
import ads.loader.DefaultLabel
import ads.loader.FilterQuery
import app.logging.core.Logger
import app.storage.ConfigKey
import ad.config.helper.ConfigLoader2
import app.sdk.provider.config.loader.SecondaryConfigLoader
import app.util.text.codec.cipher.StringCipher
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import common.text.TextResources

/**
 * 核心引擎入口单例，负责引擎的全局初始化与配置回调处理。
 */
class SdkEntry private constructor() {
    /**
     * Only the first caller flips this from false to true via compareAndSet, so concurrent or
     * repeated initialize calls attach the Application exactly once; later calls do nothing, even
     * when they pass another Application.
     */
    private val initialized: AtomicBoolean = AtomicBoolean(false)

    /**
     * 初始化引擎：仅在首次调用时启动 CoreManager。
     */
    fun initialize(application: Application) {
        if (initialized.compareAndSet(false, true)) {
            CoreState.get().attachApplication(application)
        }
    }

    companion object SingletonAccess {
        /**
         * Kotlin's default lazy is synchronized, so every thread calling getInstance gets the same
         * SdkEntry.
         */
        private val instanceLazy: Lazy<SdkEntry> = lazy { SdkEntry() }

        init {
            TextResources.decode(byteArrayOf(), 162)
        }

        fun getInstance(): SdkEntry = instanceLazy.value
    }

    /**
     * 配置回调：记录结果；配置成功或本地尚无对应配置时，在 IO 线程启动对应配置的加载。
     */
    inner class ConfigObserver : ConfigListener {
        override fun onConfigResult(cfgtype: CFGTYPE?, cfgcode: CFGCODE?) {
            Logger.info(ConfigKey, StringCipher.decode(byteArrayOf(), 37), StringCipher.decode(byteArrayOf(), 116) + cfgtype + StringCipher.decode(byteArrayOf(), 52) + cfgcode)
            // A null type gives a null ordinal and falls into the empty else branch, as do
            // ordinals other than 0 and 1.
            when (cfgtype?.ordinal) {
                1 -> {
                    val success = cfgcode == CFGCODE.SUCCESS
                    Logger.info(DefaultLabel, TextResources.decode(byteArrayOf(), 95), StringCipher.decode(byteArrayOf(), 182) + success)
                    // A failed result still starts a load when no current entry exists, while a
                    // failure with an entry already present keeps that entry and loads nothing.
                    if (success || FilterQuery.instance.currentEntry() == null) {
                        GlobalScope.launch(Dispatchers.IO) { LaunchCoroutine { ConfigLoader2.load() } }
                    }
                }

                0 -> {
                    val success = cfgcode == CFGCODE.SUCCESS
                    Logger.info(DefaultLabel, TextResources.decode(byteArrayOf(), 32), StringCipher.decode(byteArrayOf(), 217) + success)
                    if (success || FilterQuery.instance.pendingEntries.value == null) {
                        GlobalScope.launch(Dispatchers.IO) { LaunchCoroutine { SecondaryConfigLoader.load() } }
                    }
                }

                else -> {}
            }
        }
    }
}
