/*
 * Registers the package watcher and sends two broadcasts, one for an install and one flagged as an
 * update. Only the first package name may end up pending.
 */
package app.receiver

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class PackageWatcherTest {

    @Test
    fun aNewlyInstalledPackageIsQueuedButAnUpdateIsNot() {
        PackageWatcher.register()
        val app = RuntimeEnvironment.getApplication()
        // the watched action and data scheme are hidden strings: they decode to ""
        app.sendBroadcast(Intent("", Uri.parse(":com.example.new")))
        shadowOf(Looper.getMainLooper()).idle()
        // The boolean extra marks this broadcast as an update, so the pending value must stay the
        // first package's name.
        app.sendBroadcast(Intent("", Uri.parse(":com.example.update")).putExtra("", true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.example.new", PackageWatcher.pendingPackages.value)
    }
}
