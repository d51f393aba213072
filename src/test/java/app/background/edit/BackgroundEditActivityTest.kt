package app.background.edit

import android.content.Intent
import android.os.Looper
import app.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class BackgroundEditActivityTest {

    @Test
    fun theEditorShowsTheTitleItIsHanded() {
        // The extras' keys are hidden strings, empty under the stand-ins.
        val intent = Intent(RuntimeEnvironment.getApplication(), BackgroundEditActivity::class.java).putExtra("", "Sky")
        val activity = Robolectric.buildActivity(BackgroundEditActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.binding.textView.text.toString() != "Sky" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Sky", activity.binding.textView.text.toString())
    }
}
