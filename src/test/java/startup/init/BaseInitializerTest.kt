/*
 * Robolectric test that an anonymous BaseInitializer, once created on the application, has its
 * init run after AppBootstrap.scheduleInit is called and queued main-thread work has run.
 */
package startup.init

import android.os.Looper
import app.bootstrap.AppBootstrap
import app.main.MainApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class BaseInitializerTest {

    @Test
    fun aStartUpStepRunsOnceTheUserHasAgreed() {
        var ran = false
        object : BaseInitializer() {
            override fun init() {
                ran = true
            }
        }.create(RuntimeEnvironment.getApplication())
        AppBootstrap.scheduleInit()
        // Work posted to the main thread by create or scheduleInit only runs when the looper is
        // idled, so this comes before ran is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ran)
    }
}
