package app.scene.card

import app.main.MainApplication
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class GarbageLandingSceneTest {

    // Its landing page holds the scene animation, whose view set-up parses a hidden colour:
    // the card is checked where the start registers it.
    @Test
    fun theStartRegistersTheGarbageCardUnderItsType() {
        assertTrue(ScenesManager.getInstance().getScenes(10) is GarbageLandingScene)
    }
}
