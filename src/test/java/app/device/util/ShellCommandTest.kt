package app.device.util

import app.main.MainApplication
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ShellCommandTest {

    // more output than a pipe holds: the call must read it while the command runs, not wait for its end first
    @Test
    fun aCommandWithLongOutputReturns() {
        val call = Thread { ShellCommand.exec2("seq 1 200000") }.apply { isDaemon = true; start() }
        call.join(20_000)
        assertFalse(call.isAlive)
    }
}
