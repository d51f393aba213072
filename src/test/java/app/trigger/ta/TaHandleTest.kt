package app.trigger.ta

import app.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class TaHandleTest {

    // The time window's check reads the remote config, whose holder decodes in place when its
    // class loads; the parts of the window's times are read by parseCount.
    @Test
    fun aTimePartIsReadAsItsNumberAndAMalformedOneAsZero() {
        assertEquals(23, TaHandle.parseCount("23"))
        assertEquals(0, TaHandle.parseCount("2x3"))
    }
}
