/*
 * Opens DeepLinkActivity with a VIEW intent whose URI has a scheme and host but no path. The test
 * expects the activity to be finishing after setup.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import app.main.MainApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class DeepLinkActivityTest {

    @Test
    fun aLinkWithoutPathClosesThePage() {
        // setPackage limits the intent's resolution to the app's own package.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("app://host"))
            .setPackage(RuntimeEnvironment.getApplication().packageName)
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
    }
}
