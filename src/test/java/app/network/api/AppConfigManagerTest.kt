package app.network.api

import android.os.Looper
import app.main.MainApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AppConfigManagerTest {

    @Test
    fun withoutAServerTheConfigRequestKeepsTheErrorAnswer() {
        // the config server's address is hidden: the request takes the code's own error path
        val manager = AppConfigManager.getInstance()
        val request = GlobalScope.async(Dispatchers.IO) { manager.requestConfig(false) }
        // the answer is handed to the main thread
        while (!request.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(runBlocking { request.await() })
        assertEquals(-1, manager.appConfigLiveData.value?.code)
    }
}
