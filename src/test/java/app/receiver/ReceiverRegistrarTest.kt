/*
 * Checks the action receiver that the application start registers. One of its actions must reset
 * the session's version to 0 and publish an off event. The receiver is found among the app's
 * registered ones rather than built here, so the test also covers its registration.
 */
package app.receiver

import android.content.Intent
import android.os.Looper
import app.main.MainApplication
import app.screen.lock.notify.SessionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ReceiverRegistrarTest {

    @Test
    fun theStartRegistersTheReceiverWhichResetsTheSessionAndHandsTheEventOn() {
        val app = RuntimeEnvironment.getApplication()
        // single fails unless exactly one ActionReceiver was registered at start.
        val registered = shadowOf(app).registeredReceivers
            .single { it.broadcastReceiver is ReceiverRegistrar.ActionReceiver }
        SessionState.getInstance().screenStateKnown = true
        // the watched actions are hidden strings: send the first one the start registered
        app.sendBroadcast(Intent(registered.intentFilter.getAction(0)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0L, SessionState.getInstance().version)
        assertNotNull(ReceiverRegistrar.offEvents.value)
    }
}
