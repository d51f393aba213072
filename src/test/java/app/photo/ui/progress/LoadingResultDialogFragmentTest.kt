/*
 * Drives the loading-result dialog through the face-type observers it watches. The first case
 * posts a loaded face crop and lets four seconds of main-looper time pass, after which the dialog
 * must no longer be added. The second case passes a title argument and finds it on the state text
 * view. Both cases clear the shared observers first, so each starts with no loaded value.
 */
package app.photo.ui.progress

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.camera.face.dispatch.FaceTypeManager
import app.data.source.core.model.wrapper.ValueWrapper
import app.face.model.FaceCrop
import app.main.MainApplication
import com.mc.cpyr.lib_camera.FaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class LoadingResultDialogFragmentTest {

    @Test
    fun theDialogFinishesOnceTheDataIsLoadedAndTheProgressHasRun() {
        // The observers live in a shared manager object, so any earlier value is set back to null
        // before the dialog subscribes.
        FaceTypeManager.observers.setValue(null)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = LoadingResultDialogFragment()
        dialog.showNow(activity.supportFragmentManager, "loading")
        FaceTypeManager.observers.setValue(ValueWrapper(FaceCrop("face", null, null, FaceType.CARTOON)))
        // This moves the main looper's clock on by four seconds, so delayed progress steps run as
        // well as tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theTitleShowsOnTheStateLineBelowTheProgressBar() {
        FaceTypeManager.observers.setValue(null)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the title's argument key is a hidden string, empty here
        val dialog = LoadingResultDialogFragment().apply { arguments = Bundle().apply { putString("", "Faces") } }
        dialog.showNow(activity.supportFragmentManager, "loading")

        val state = dialog.requireView().findViewById<TextView>(app.R.id.loading_result_scan_progress_state_tv)!!
        assertEquals("Faces", state.text.toString())
    }
}
