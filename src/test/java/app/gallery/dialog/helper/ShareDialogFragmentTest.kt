/*
 * Checks that pressing the share dialog's save button, when the picture can't be written, sends no
 * error to RxJava's global error handler. The IO scheduler is replaced by trampoline, so the save
 * runs inline during the click.
 */
package app.gallery.dialog.helper

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.R
import app.main.MainApplication
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ShareDialogFragmentTest {

    @Test
    fun aPictureThatCantBeWrittenDoesNotCrashTheApp() {
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The finally block resets the RxJava hooks even when an assertion fails.
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // The picture's file is a folder that holds a file, so writing it fails
            File(activity.filesDir, "kept").writeText("x")
            val dialog = ShareDialogFragment()
            dialog.showNow(activity.supportFragmentManager, "share")
            shadowOf(Looper.getMainLooper()).idle()
            dialog.requireDialog().findViewById<View>(R.id.share_save_button)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()

            // An empty list means the write failure was handled inside the chain and never reached
            // the global handler.
            assertEquals(emptyList<Throwable>(), errors)
        } finally {
            RxJavaPlugins.reset()
        }
    }
}
