package com.vellafen.sceneslib.manager.scenes

import android.content.Context
import android.os.Build
import android.provider.Settings
import app.core.di.AppComponentHolder
import app.scenes.landing2.ScenesLandingBase

/**
 * Registry of the scenes (landing cards) by their type, with the switches that change how they show.
 *
 * A scene is registered under its type ([setScenes]) or under a given id ([register]); the launch
 * calls look it up by that id and start it through [ScenesLandingBase.tryLaunch].
 */
class ScenesManager private constructor() {

    /** Which set of default scene ids the landing pages leave out of their recommendations. */
    enum class ScenesMode {
        MODE_LANDING1,
        MODE_LANDING2,
    }

    /** Which landing styles may be picked for the scenes' landing page. */
    class LandingConfig(
        var speedEnabled: Boolean = true,
        var cleanEnabled: Boolean = true,
    ) {
        fun isSpeedEnabled(): Boolean = speedEnabled

        fun isCleanEnabled(): Boolean = cleanEnabled
    }

    private val scenes = LinkedHashMap<Int, ScenesLandingBase>()

    val landingConfig = LandingConfig()

    var mode: ScenesMode = ScenesMode.MODE_LANDING1

    /** Lite mode: scenes show their short texts. */
    var liteMode: Boolean = false

    /** Simple mode: scenes show fixed texts in place of measured figures. */
    var simpleMode: Boolean = false

    /** Audit mode: scenes show nothing that depends on outside apps. */
    var auditMode: Boolean = false

    /** Scenes show a fixed summary in place of the measured one. */
    var fixedSummary: Boolean = false

    /** The first style of the blue theme is in use. */
    var blueFunStyle1: Boolean = false

    /** The unlock landing page is shown in place of the styled one. */
    var unlockLandingEnabled: Boolean = false

    /** The landing header shows its menu entry. */
    var menuEnabled: Boolean = false

    /** The user's VIP state, as kept from the last check. */
    var isVipPersisted: Boolean = false

    /** A copy of the registered scenes by id, in the order they were registered. */
    val scenesMap: Map<Int, ScenesLandingBase>
        get() = synchronized(scenes) { LinkedHashMap(scenes) }

    fun register(id: Int, scene: ScenesLandingBase) {
        synchronized(scenes) { scenes[id] = scene }
    }

    /** Registers [scene] under the type of its scene info. */
    fun setScenes(scene: ScenesLandingBase) {
        register(scene.getSceneInfo().type, scene)
    }

    fun getScene(id: Int): ScenesLandingBase? = synchronized(scenes) { scenes[id] }

    fun getScenes(id: Int): ScenesLandingBase? = getScene(id)

    fun getScenesLanding(id: Int): ScenesLandingBase? = getScene(id)

    fun findScene(id: Int): ScenesLandingBase? = getScene(id)

    fun getSceneId(id: Int): ScenesLandingBase? = getScene(id)

    /** The registered scenes whose scene info is visible, by id. */
    fun getFilteredLanding(): Map<Int, ScenesLandingBase> =
        scenesMap.filterValues { it.getSceneInfo().visible }

    /** Starts the scene registered under [id]; false when there is none. */
    fun openScene(context: Context, id: Int): Boolean {
        val scene = getScene(id) ?: return false
        return scene.tryLaunch(context)
    }

    fun launchScene(context: Context, id: Int): Boolean = openScene(context, id)

    fun startScene(context: Context, id: Int): Boolean = openScene(context, id)

    fun startScenes(context: Context, id: Int): Boolean = openScene(context, id)

    fun show(context: Context, id: Int): Boolean = openScene(context, id)

    fun isLiteMode(): Boolean = liteMode

    fun isSimpleMode(): Boolean = simpleMode

    fun isAuditMode(): Boolean = auditMode

    fun isFixedSummary(): Boolean = fixedSummary

    fun isBlueFunStyle1(): Boolean = blueFunStyle1

    fun isUnlockLandingEnabled(): Boolean = unlockLandingEnabled

    fun isMenuEnabled(): Boolean = menuEnabled

    /** Whether the app may draw over other apps. */
    fun hasOverlayPermission(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        if (!AppComponentHolder.isInitialized) return false
        return Settings.canDrawOverlays(AppComponentHolder.baseAppComponent.getContext())
    }

    companion object {
        @JvmField
        val instance: ScenesManager = ScenesManager()

        @JvmStatic
        fun getInstance(): ScenesManager = instance

        @JvmStatic
        fun instance(): ScenesManager = instance

        @JvmStatic
        fun get(): ScenesManager = instance

        @JvmStatic
        fun getManager(): ScenesManager = instance

        fun getLandingConfig(): LandingConfig = instance.landingConfig
    }
}
