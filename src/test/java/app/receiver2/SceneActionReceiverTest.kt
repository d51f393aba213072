/*
 * Checks that the scene action receiver's launch opens the scene activity, and that asking the
 * scenes manager to open an unregistered scene id returns false.
 */
package app.receiver2

import app.main.MainApplication
import app.scenes2.ScenesActivity
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class SceneActionReceiverTest {

    @Test
    fun theWidgetsSpeedUpActionOpensTheSceneLandingPage() {
        SceneActionReceiver().launchScene()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun anUnregisteredSceneOpensNothing() {
        // 999 is an id that no scene is registered under, and openScene reports the miss by
        // returning false.
        assertFalse(ScenesManager.getInstance().openScene(RuntimeEnvironment.getApplication(), 999))
    }
}
