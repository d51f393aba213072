/*
 * Checks that a new DateTimeTicker fills its time, date and weekday texts at once and registers
 * its receiver with the application, and that stop unregisters it. Receivers are matched by
 * identity, so only the ticker's own receiver counts.
 */
package app.clock.ticker

import app.main.MainApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class DateTimeTickerTest {

    @Test
    fun theTimeIsSetAtStartAndTheTickerListensUntilStopped() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val ticker = DateTimeTicker()
        assertNotNull(ticker.timeText.value)
        assertNotNull(ticker.dateText.value)
        assertNotNull(ticker.weekdayText.value)
        assertTrue(app.registeredReceivers.any { it.broadcastReceiver === ticker.receiver })

        ticker.stop()
        assertFalse(app.registeredReceivers.any { it.broadcastReceiver === ticker.receiver })
    }
}
