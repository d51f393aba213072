/*
 * A no-argument callable that initializes AppBootstrap and then opens scene 12 for the held
 * activity, returning true; unlike SceneCheckAction it checks no policy.
 */
package app.scene

import androidx.fragment.app.FragmentActivity
import app.bootstrap.AppBootstrap
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.jvm.internal.Lambda

/**
 * 初始化 [AppBootstrap] 后，通过 [ScenesManager] 打开场景 12。
 */
class SceneLaunchAction(val activity: FragmentActivity) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        AppBootstrap.init()
        ScenesManager.instance().launchScene(activity, 12)
        return true
    }
}
