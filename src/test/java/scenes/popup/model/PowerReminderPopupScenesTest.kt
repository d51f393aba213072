package scenes.popup.model

import androidx.fragment.app.Fragment
import app.delay.control.DelayControl
import app.main.MainApplication
import app.media.model2.PairConsumer
import app.scenes.preapp.callback.BatteryFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class PowerReminderPopupScenesTest {

    @Test
    fun theRegisteredSceneRunsItsTasksAndBuildsItsBatteryPage() {
        val scene = DelayControl.get().find(23)
        assertTrue(scene is PowerReminderPopupScenes)
        val rules = scene!!.currentScene()!!.rules!!
        assertEquals(3, rules.size)
        // the first task clears the battery table, whose database name is a hidden string
        assertTrue(runBlocking { rules[1].condition() && rules[2].condition() })
        // the page shows once the pop-up's view model (whose class decodes in place) has the scene
        assertTrue(scene.createFragment(PairConsumer<Fragment, Boolean> { _, _ -> }) is BatteryFragment)
    }
}
