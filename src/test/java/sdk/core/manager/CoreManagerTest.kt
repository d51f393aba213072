/*
 * Robolectric tests of CoreManager under MainApplication. Starting the app must have passed both
 * its attach step and its create step on to the core, and stored the application in CoreState.
 * With "splash" on the static white list, checkActivityName must refuse ui.SplashActivity and
 * accept ui.MainActivity.
 */
package sdk.core.manager

import app.main.MainApplication
import org.json.JSONArray
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CoreManagerTest {

    @Test
    fun theAppStartHandsTheCoreItsApplication() {
        assertTrue(CoreManager.baseContextAttached)
        assertTrue(CoreManager.appCreated)
        assertTrue(CoreState.get().application is MainApplication)
    }

    @Test
    fun anActivityOnTheListIsLeftOutEitherWayRound() {
        CoreManager.whiteList = JSONArray(listOf("splash", ""))
        try {
            assertFalse(CoreManager.checkActivityName("ui.SplashActivity"))
            assertTrue(CoreManager.checkActivityName("ui.MainActivity"))
        } finally {
            // The list is static, so resetting it in finally keeps it from reaching other tests,
            // even when an assertion fails.
            CoreManager.whiteList = null
        }
    }
}
