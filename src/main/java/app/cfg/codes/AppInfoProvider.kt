/*
 * Acts as the app's AppEnvironment: it runs a one-time startup of the ad, config and core SDKs,
 * then answers queries for app, device and channel values. The first init call flips an atomic
 * flag, starts SdkEntry and hooks a ConfigObserver into ConfigManager. It replays any ad or MM
 * config that has already loaded, configures CoreManager and, unless the foreground flag is
 * already true, performs first-run setup. It then loads remote config, or calls the fetch callback
 * directly, and that callback fills the buy-channel fields and posts a Boolean to consentLiveData.
 * Most getters delegate to Utils, and four of them return an empty string until init has set the
 * flag.
 */
package app.cfg.codes

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl

import com.dn.vi.openapi.time.work.ServerTimeWorker
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.CoreNative
import com.vimedia.track.TrackManager

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import me.jessyan.autosize.AutoSizeConfig

import app.util.text.codec.cipher.StringCipher
import app.sdk.core.SdkEntry
import app.cfg.holder.ConfigHolder
import app.cfg.holder.RestartObserver
import app.screen.adapt.ForegroundState
import app.screen.adapt.ScreenAdaptListener
import app.storage.ConfigKey
import app.logging.core.Logger
import ad.view.AdLogListener
import app.base.common.core.SdkCore
import app.bootstrap.SdkGlobals
import app.network.api.AppConfigManager
import app.base.common.env.AppEnvironment
import app.ad.webview.api.FlagChecker
import app.info.base.component.NoOpFeatureFlags
import app.remote.sdk.core.config.ConfigManager
import app.remote.sdk.core.config.CoreConfig
import sdk.core.manager.CoreManager
import app.remote.sdk.core.switches.SwitchConfig
import app.remote.sdk.base.prefs.SpHelper
import app.logging.FileLogger
import app.storage.lib.data.local.SdkStorage
import app.storage.lib.data.local.SpUtil
import ad.runtime.info.core.SdkRuntimeInfo

import common.text.TextResources

class AppInfoProvider : AppEnvironment {

    /**
     * The init block runs once, when the class is first loaded, before any instance exists.
     */
    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 198)
        }
    }

    /**
     * This is the object that getUrlOpener returns, the same one on every call.
     */
    private val flagChecker = NoOpFeatureFlags()
    // 标记是否已初始化完成
    private val initialized = AtomicBoolean(false)
    // 使用 LiveData 通知买量渠道判断结果变化
    private val consentLiveData = MutableLiveData<Boolean>()

    /**
     * Both channel fields stay empty until the fetch callback inside init runs; getUserAgent
     * returns the first and getToken the second.
     */
    private var buyChannel = ""
    private var buyChannel2 = ""

    /**
     * release and start call this and ignore the result.
     */
    fun ensureConfigManager(): ConfigManager {
        return ConfigManager.getInstance()
    }

    override fun init(context: Context) {

        // compareAndSet lets exactly one call continue, even across threads. Because the flag is
        // set before any work, the guarded getters treat the instance as initialized while init is
        // still running.
        if (!initialized.compareAndSet(false, true)) {
            return
        }
        SdkCore.log(StringCipher.decode(byteArrayOf(), 252))
        val sdkEntry = SdkEntry.getInstance()
        // The application context is cast to Application before it is handed to SdkEntry.
        sdkEntry.initialize(context.applicationContext as Application)

        ADManager.getInstance().setADParamCallback(AdLogListener())

        // 注册配置监听，已有的广告/MM配置立即回调
        val configManager = ConfigManager.getInstance()
        // The listener is registered first, so configs that arrive later reach it that way.
        // Configs that are already present are delivered by hand just below.
        val configObserver = sdkEntry.ConfigObserver()
        configManager.listeners.add(configObserver)
        if (configManager.adConfig != null) {
            configObserver.onConfigResult(CFGTYPE.CTYPE_AD, CFGCODE.SUCCESS)
        }
        if (configManager.mmConfig != null) {
            configObserver.onConfigResult(CFGTYPE.CTYPE_MM, CFGCODE.SUCCESS)
        }

        // 初始化CoreManager
        val builder = CoreConfig.Builder()
        // All four builder flags are turned off before the CoreConfig is built.
        builder.logEnabled = false
        builder.debugEnabled = false
        builder.testEnabled = false
        builder.verboseEnabled = false
        CoreManager.init(context, CoreConfig(builder, null).initConfig)

        // The foreground enabled state is copied from SdkGlobals, and the next block also stores
        // it as the storage init flag.
        ForegroundState.getInstance().enabled = SdkGlobals.enabled

        // This block runs only while foregroundFlag is not true, and a null value counts as not
        // true. It sets the flag at its end. It also enqueues unique work named ServerTimeWorker
        // with REPLACE, so any pending request with that name is replaced. That work needs a
        // connected network and backs off exponentially from 10 × 1000 = 10,000 seconds.
        if (ForegroundState.getInstance().foregroundFlag.value != true) {
            SdkStorage.getInstance().sdkInitFlag = ForegroundState.getInstance().enabled
            // 首次激活时间只记录一次
            val storage = SdkStorage.getInstance()
            // The value is written only when both the persisted read and the in-memory field are
            // null. It goes to the in-memory field and under the key key_first_active_at.
            if (storage.readFirstActiveAt() == null) {
                val now = storage.now()
                if (storage.firstActiveAt == null) {
                    storage.firstActiveAt = now
                    SpUtil.put("key_first_active_at", now)
                }
            }

            // 同步服务器时间
            val constraint = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // 一次性任务
            val workRequest =
                OneTimeWorkRequest.Builder(ServerTimeWorker::class.java)
                    .setConstraints(constraint)
                    .setInitialDelay(0, TimeUnit.MILLISECONDS)
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        (10 * 1000).toLong(),
                        TimeUnit.SECONDS
                    )
                    .build()
            // 需要替换旧的
            WorkManagerImpl.getInstance(SdkStorage.CONTEXT)
                .enqueueUniqueWork("ServerTimeWorker", ExistingWorkPolicy.REPLACE, workRequest)
            Logger.info(
                ConfigKey,
                StringCipher.decode(byteArrayOf(), 226),
                TextResources.decode(byteArrayOf(), 89)
            )

            // init autosize
            AutoSizeConfig.getInstance().setOnAdaptListener(ScreenAdaptListener())
            // 添加不需要使用autosize的activity
            val adaptActivities =
                arrayOf<String>()
            // Each class name that Class.forName cannot load becomes null and is dropped by
            // filterNotNull. With the array empty, no activity is excluded from AutoSize.
            adaptActivities.map {
                try {
                    Class.forName(it)
                } catch (ignore: Exception) {
                    null
                }
            }.filterNotNull().forEach { clazz ->
                AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(
                    clazz
                )
            }

            // 完成初始化
            ForegroundState.getInstance().foregroundFlag.value = true
            // This logging runs after foregroundFlag has been set to true.
            Logger.info(
                ConfigKey,
                StringCipher.decode(byteArrayOf(), 89),
                StringCipher.decode(byteArrayOf(), 60)
            )
        }

        // The holder singleton is obtained and the result is not kept.
        ConfigHolder.getInstance()
        // 监听应用配置变化
        if (SdkRuntimeInfo.isDebug()) {
            // In debug builds RestartObserver observes app config changes with observeForever, and
            // this class never removes it.
            AppConfigManager.getInstance().appConfigLiveData.observeForever(RestartObserver)
        }

        val loadManager = ConfigManager.getInstance()
        // The callback ignores its type and cfg arguments and reads both channels from Utils,
        // turning null into an empty string. consent is true only for a non-empty channel that
        // matches neither excluded value; for example, an empty channel gives false.
        val fetchCallback: ConfigManager.Callback = object : ConfigManager.Callback {
            override fun onResult(type: String, cfg: String) {
                buyChannel = Utils.getBuyChannel() ?: ""
                buyChannel2 = Utils.getBuyChannel2() ?: ""
                // 渠道非空且不等于两个排除值时为 true
                val consent =
                    buyChannel.length > 0 &&
                        buyChannel != TextResources.decode(byteArrayOf(), 53) &&
                        buyChannel != TextResources.decode(byteArrayOf(), 230)
                // Assigning LiveData.value requires the main thread, so onResult must be called on
                // it.
                consentLiveData.value = consent
                FileLogger.info(
                    StringCipher.decode(byteArrayOf(), 0) + buyChannel +
                        TextResources.decode(byteArrayOf(), 93) + buyChannel2 +
                        TextResources.decode(byteArrayOf(), 120) + consent
                )
            }
        }
        // 开关未打开时直接回调，不拉取配置
        if (!SwitchConfig.getInstance().matchEnabled) {
            // With the switch off, the callback runs at once with placeholder arguments, so the
            // channel fields and consent are still set from Utils.
            fetchCallback.onResult("notMatch", "notMatch")
        } else {
            loadManager.loadConfig(fetchCallback)
        }
    }

    override fun release() {
        ensureConfigManager()
        // release only asks the native layer to update the ad config.
        CoreNative.nativeUpdateADCfg()
    }

    override fun start() {
        ensureConfigManager()
        // start only asks the native layer to update the MM channel.
        CoreNative.nativeUpdateMMChl()
    }

    override fun setDebugLevel(level: Int) {
        // The debug level is passed straight through as the track manager's active flag.
        TrackManager.getInstance().setActiveFlag(level)
    }

    override fun setChannelTag(tag: String) {
        ConfigManager.getInstance()
        // The tag is stored under sdk_app_extra; the ConfigManager result is not used.
        SpHelper.putString("sdk_app_extra", tag)
    }

    /**
     * LSN，优先取 c_lsn，为空时取 lsn
     */
    override fun getLsn(): String {
        // Before init this logs an error and returns an empty string instead of querying Utils.
        if (!initialized.get()) {
            FileLogger.error(
                TextResources.decode(byteArrayOf(), 189),
                TextResources.decode(byteArrayOf(), 104)
            )
            return ""
        }

        var ret: String? = ""
        // Any exception from get_c_lsn is swallowed and ret stays empty. For example, if c_lsn
        // throws or returns empty, the value of get_lsn is returned.
        try {
            ret = Utils.get_c_lsn()
        } catch (ignore: Exception) {
        }
        return if (!ret.isNullOrEmpty()) ret else Utils.get_lsn()
    }

    /**
     * 应用包名
     */
    override fun getPackageName(): String {
        return Utils.get_package_name()
    }


    /**
     * 渠道号
     */
    override fun getChannel(): String {
        return Utils.getChannel()
    }

    /**
     * 应用版本号
     */
    override fun getAppVersion(): String {
        return Utils.get_app_ver()
    }

    /**
     * 应用名称
     */
    override fun getAppName(): String {
        return Utils.get_appname()
    }

    /**
     * 项目 ID（ProjectId）
     */
    override fun getProjectId(): String {
        return Utils.get_prjid()
    }

    /**
     * 应用 ID（AppId）
     */
    override fun getAppId(): String {
        return Utils.get_appid()
    }

    /**
     * 应用 Key（AppKey）
     */
    override fun getAppKey(): String {
        return Utils.get_appkey()
    }


    /**
     * 买量渠道
     */
    override fun getUserAgent(): String {
        // This returns the buy channel, not a user agent, and it is empty until the fetch callback
        // has run.
        return buyChannel
    }

    override fun getToken(): String {
        // This returns the second buy channel, which is empty until the fetch callback has run.
        return buyChannel2
    }

    /**
     * OAID，未初始化时为空
     */
    override fun getOaid(): String {
        if (!initialized.get()) {
            FileLogger.error(
                StringCipher.decode(byteArrayOf(), 172),
                TextResources.decode(byteArrayOf(), 255)
            )
            return ""
        }

        return Utils.get_oaid()
    }

    /**
     * 设备 ID，可能为空
     */
    override fun getDeviceId(): String {
        if (!initialized.get()) {
            FileLogger.error(
                StringCipher.decode(byteArrayOf(), 108),
                TextResources.decode(byteArrayOf(), 46)
            )
            return ""
        }

        // A null device ID comes back as an empty string.
        return Utils.get_fixImei() ?: ""
    }

    /**
     * 返回 lsn，未初始化时为空
     */
    override fun getUserId(): String {
        if (!initialized.get()) {
            FileLogger.error(
                TextResources.decode(byteArrayOf(), 125),
                StringCipher.decode(byteArrayOf(), 50)
            )
            return ""
        }

        // Unlike getLsn, this returns get_lsn directly and never consults c_lsn.
        return Utils.get_lsn()
    }

    override fun getUrlOpener(): FlagChecker? {
        return flagChecker
    }

    /**
     * 买量渠道判断结果
     */
    override fun getPrivacyConsent(): MutableLiveData<Boolean> {
        // The same instance is returned on every call, and its value stays null until the fetch
        // callback posts one.
        return consentLiveData
    }

    /**
     * attachActivity, detachActivity and showSplash do nothing.
     */
    override fun attachActivity(activity: Activity) { }
    override fun detachActivity(activity: Activity) { }
    override fun showSplash(activity: Activity) { /* no-op */ }

    /**
     * 获取广告配置类型
     */
    override fun getAdCfgType(): Int {
        // Each of the four config-type getters maps its CFGTYPE constant through
        // ConfigType.getCfgTypeId.
        return ConfigType.getCfgTypeId(CFGTYPE.CTYPE_AD)
    }

    /**
     * 获取MM配置类型
     */
    override fun getMmCfgType(): Int {
        return ConfigType.getCfgTypeId(CFGTYPE.CTYPE_MM)
    }

    /**
     * 获取游戏配置类型
     */
    override fun getGameCfgType(): Int {
        return ConfigType.getCfgTypeId(CFGTYPE.CTYPE_GAME)
    }

    /**
     * 获取XYX配置类型
     */
    override fun getXyxCfgType(): Int {
        return ConfigType.getCfgTypeId(CFGTYPE.CTYPE_XYX)
    }
}
