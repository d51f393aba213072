/*
 * Registers a throwaway landing scene, stores a refresh time five hours old and forces a repeat
 * refresh, expecting the cache to call prepare on the registered scenes. The scene is removed
 * again in finally, through reflection, because the scenes manager is one instance for the whole
 * run.
 */
package app.scene.cache

import app.cleanup.media.store.MmkvStore
import app.download.model.SceneEntry
import app.main.MainApplication
import app.scenes.landing2.ScenesLandingBase
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class SceneCacheTest {

    @Test
    fun aRepeatRefreshReleasesTheScenesWhenTheStoredTimeIsOverFourHoursOld() {
        var released = false
        ScenesManager.getInstance().register(9001, object : ScenesLandingBase() {
            override fun createSceneInfo(): SceneEntry? = null
            override fun prepare(callback: (() -> Unit)?) {
                released = true
            }
        })
        // the store's key and the cache's key are hidden strings: each reads ""
        MmkvStore.instance.putLong(System.currentTimeMillis() - 5 * 60 * 60 * 1000L)

        try {
            SceneCache.lazyInstance.value.refresh(true)
        } finally {
            // the manager is one for the whole run: take the test's scene out again
            val field = ScenesManager::class.java.getDeclaredField("scenes").apply { isAccessible = true }
            (field.get(ScenesManager.getInstance()) as MutableMap<*, *>).remove(9001)
        }
        // Only the overridden prepare sets this flag.
        assertTrue(released)
    }
}
