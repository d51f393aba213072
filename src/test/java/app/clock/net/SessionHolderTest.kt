/*
 * Checks that SessionHolder starts with no connection and that initialize creates one. A second
 * initialize must keep that same instance, which assertSame compares by identity.
 */
package app.clock.net

import app.main.MainApplication
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class SessionHolderTest {

    @Test
    fun initializingOpensTheConnectionOnce() {
        val holder = SessionHolder()
        assertNull(holder.connection)
        holder.initialize()
        val connection = holder.connection
        assertNotNull(connection)
        holder.initialize()
        assertSame(connection, holder.connection)
    }
}
