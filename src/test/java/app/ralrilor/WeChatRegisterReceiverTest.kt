/*
 * Runs the register receiver with an empty intent where the messaging app isn't installed, and
 * expects the SDK to log that registration failed.
 */
package app.ralrilor

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import app.main.MainApplication
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class WeChatRegisterReceiverTest {

    @Test
    fun withoutWeChatTheSdkRefusesTheRegistration() {
        val context = RuntimeEnvironment.getApplication()
        WeChatRegisterReceiver().onReceive(context, Intent())
        val logs = ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").map { it.msg }
        // The collected log messages are passed as the assertion message, so a failure shows what
        // was actually logged.
        assertTrue(logs.toString(), logs.any { it.startsWith("register app failed") })
    }
}
