/*
 * Checks the wifi scan over a one-address range of the loopback network, and checks that a
 * malformed address is refused.
 */
package app.network.wifi

import app.download.model.StringPair
import app.main.MainApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class LanScanTest {

    @Test
    fun scanReportsReachableHostsOfTheRange() {
        val found = mutableListOf<String>()
        runBlocking { NetworkCheckImpl().scanWifiDevice("127.0.0.", 1, 1) { found.add(it.value) } }
        assertEquals(listOf("127.0.0.1"), found)
    }

    @Test
    fun anAddressThatIsNoIpIsRefused() {
        val found = mutableListOf<StringPair>()
        // verify returns false and never calls its callback for text that is not an IP address.
        assertFalse(runBlocking { NetworkCheckImpl().verify("no-ip") { found.add(it) } })
        assertEquals(0, found.size)
    }
}
