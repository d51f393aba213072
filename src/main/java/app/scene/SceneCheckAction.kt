/*
 * A no-argument callable that initializes AppBootstrap, then opens scene 10 through ScenesManager
 * unless ScenePolicy reports suppression; it always returns true.
 */
package app.scene

import androidx.fragment.app.FragmentActivity
import app.runtime.sdk.info.SdkRuntimeInfo as ScenePolicy
import app.bootstrap.AppBootstrap
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.jvm.internal.Lambda

/**
 * 初始化 [AppBootstrap] 后，若 [ScenePolicy] 未禁止，则通过 [ScenesManager] 打开场景 10。
 */
class SceneCheckAction(val activity: FragmentActivity) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        // Initialization runs even when the scene is then suppressed.
        AppBootstrap.init()
        if (!ScenePolicy.isSuppressed()) {
            ScenesManager.instance().launchScene(activity, 10)
        }
        return true
    }
}
