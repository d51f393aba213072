/*
 * Checks that RateSettings.applyMultiplier, given a zero Decimal, leaves the multiplier at 1
 * rather than 0. The zero delta in assertEquals demands exactly 1f.
 */
package animation.callback.result

import app.main.MainApplication
import com.mc.cpyr.lib_common.game.bank.Decimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class RateSettingsTest {

    @Test
    fun valuesWithoutDecimalsAdvanceInWholeSteps() {
        val settings = RateSettings()
        settings.applyMultiplier(Decimal.ZERO_DECIMAL)
        assertEquals(1f, settings.multiplier, 0f)
    }
}
