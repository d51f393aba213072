package app.main

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import app.analyse.gdt.GdtAnalyseSdk
import app.analyse.gdt.task.GdtAnalyseTask
import app.bootstrap.AppBootstrap
import app.cfg.codes.AppInfoProvider
import com.vellafen.api.manager.worker.ProxyWorker
import app.ads.fragment.PageFragment
import app.core.di.AppComponentHolder
import app.core.di.BaseAppComponent
import app.image.loader.ImageLoader
import app.init.AppInitCallback
import app.lifecycle.AppInitCallback as PopupInitCallback
import app.news.core.image.GlideImageLoader
import app.receiver.ReceiverRegistrar
import app.scene.card.AppManagerScenes
import app.scene.card.GarbageLandingScene
import app.scene.card.GarbageSceneLoginGate
import app.scene.card.NetworkSpeedScenes
import app.scene.card.OneKeySpeedScenes
import app.scene.card.QQCleanScenes
import app.scene.card.QqSpeedScenes
import app.scene.card.ShortVideoCleanScenes
import app.scene.card.TabSelectionListener
import app.scene.card.UninstallCleanScenes
import app.scene.card.WechatCleanScene
import app.scene.card.WechatSpeedScenes
import app.setup.AppLifecycleCallback
import app.storage.AppContext
import app.stats.StatsAppCallback
import app.widget.pin.WidgetPinHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.module_mirorio.MirorioRouteGroup
import com.mc.cpyr.module_phrase.PhraseRouteGroup
import app.junk.JunkRouteGroup
import com.dn.vi.app.base.app.callback.IAppCallback
import com.tencent.mmkv.MMKV
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import sdk.core.manager.CoreManager

/**
 * The program's Application, registered in the manifest. The start-up code of the tree is joined
 * here as it comes into the build.
 */
class MainApplication : Application(), Configuration.Provider {

    /** The start-up pieces, highest priority first. */
    private val callbacks: List<IAppCallback> =
        listOf(AppInitCallback(), PopupInitCallback(), StatsAppCallback(), AppLifecycleCallback()).sortedByDescending { it.priority() }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MMKV.initialize(this)
        AppComponentHolder.baseAppComponent = BaseAppComponent(this)
        AppContext.application = this
        CoreManager.applicationAttachBaseContext(this, base)
        callbacks.forEach { it.attachBaseContext(this, base) }
    }

    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        ARouter.getInstance().addRouteGroup(PhraseRouteGroup())
        ARouter.getInstance().addRouteGroup(MirorioRouteGroup())
        ARouter.getInstance().addRouteGroup(JunkRouteGroup())
        CoreManager.applicationOnCreate(this)
        PageFragment.getInstance().value = WidgetPinHelper()
        ImageLoader.instance.value = GlideImageLoader()
        registerScenes()
        ReceiverRegistrar.start()
        callbacks.forEach { it.onCreate(this) }
        callbacks.forEach { it.onPostInit(this) }
        AppBootstrap.readyState.observeForever { ready -> if (ready == true) startAfterConsent() }
    }

    /** The vendor layer's app info (ids, channel, consent state), set up once the user has agreed. */
    val vendorAppInfo = AppInfoProvider()

    /**
     * Once the user has agreed (at once on later runs): the vendor app-info provider starts the SDK hub,
     * then the event tracking and the GDT analytics task start.
     */
    private fun startAfterConsent() {
        vendorAppInfo.init(this)
        GdtAnalyseSdk().init(this)
        ProxyWorker.schedule(GdtAnalyseTask::class.java, 0)
    }

    /** WorkManager starts on first use with the default settings (the library's own start-up entry is not merged here). */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    /**
     * The landing cards, registered by type for the menus, widgets and pop-ups that open them by id.
     * The other cards build their scene info from hidden strings, which the stand-ins leave empty.
     */
    private fun registerScenes() {
        val manager = ScenesManager.getInstance()
        listOf(
            AppManagerScenes(), GarbageSceneLoginGate(), NetworkSpeedScenes(), OneKeySpeedScenes(), QQCleanScenes(),
            QqSpeedScenes(), ShortVideoCleanScenes(), TabSelectionListener(), UninstallCleanScenes(), WechatCleanScene(),
            WechatSpeedScenes(), GarbageLandingScene(),
        ).forEach(manager::setScenes)
    }

    override fun onTerminate() {
        super.onTerminate()
        callbacks.forEach { it.onTerminate(this) }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        callbacks.forEach { it.onLowMemory(this) }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        callbacks.forEach { it.onTrimMemory(this, level) }
    }
}
