/*
 * Moves the text-scale dialog's seek bar and checks the shared scale view model. It then confirms
 * and opens a second dialog to see that it starts from the confirmed step.
 */
package app.textscale.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.main.MainApplication
import app.viewmodel.ScaleViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class TextScaleDialogTest {

    @Test
    fun aSeekBarStepBecomesTheTextScaleAndTheNextDialogStartsThere() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = TextScaleDialog()
        dialog.show(activity.supportFragmentManager, "scale")
        shadowOf(Looper.getMainLooper()).idle()

        dialog.binding.seekBar.progress = 0
        shadowOf(Looper.getMainLooper()).idle()
        // Seek bar step 0 maps to scale state 1 in the shared model.
        assertEquals(1, ScaleViewModel.instance.scaleState.value)

        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = TextScaleDialog()
        next.show(activity.supportFragmentManager, "scale")
        shadowOf(Looper.getMainLooper()).idle()
        // The new dialog reads the confirmed value back, so its seek bar starts at step 0.
        assertEquals(0, next.binding.seekBar.progress)
    }
}
