/*
 * Loads the tool list from the provider and checks the eight types in order, and that each type's
 * icon id resolves to a drawable.
 */
package app.tools.cleanup

import app.main.MainApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ToolProviderTest {

    @Test
    fun everyToolOfTheGridHasItsIcon() {
        val provider = ToolProvider()
        val tools = runBlocking { provider.loadTools() }
        assertEquals(listOf(111, 211, 311, 411, 511, 611, 711, 811), tools.map { it.type })
        val context = RuntimeEnvironment.getApplication()
        // getDrawable throws for an id that is not a resource, so a missing icon fails the test.
        tools.forEach { assertNotNull(context.getDrawable(provider.getIconResId(it.type))) }
    }
}
