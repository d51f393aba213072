/*
 * Checks that the tool list gains an entry while the shared registry holds no service config and
 * loses it once an enabled config is set.
 */
package app.network.wifi

import app.main.MainApplication
import app.service.config.IntPair
import app.service.config.Registry
import app.service.config.ServiceConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.Callable

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ToolImplTest {

    @Test
    fun theServiceToolIsListedOnlyWhileNoEnabledServiceIsRegistered() {
        val registry = Registry.getInstance()
        try {
            registry.config = null
            // no service registered, and the permission is not granted
            assertEquals(2, runBlocking { ToolImpl().loadItems() }.size)

            // An enabled config gives one item, where no config gave two.
            registry.config = ServiceConfig(enabled = true, key = IntPair(1, 0), classProvider = Callable { Any::class.java })
            assertEquals(1, runBlocking { ToolImpl().loadItems() }.size)
        } finally {
            // Clears the shared registry so its state does not carry into other tests.
            registry.config = null
        }
    }
}
