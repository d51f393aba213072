/*
 * Drives the permission helper in bare activities and checks the answers it hands to its result
 * consumer. The first test covers runtime permissions asked through the RxPermissions fragment,
 * denied once and then already granted. The second covers a request on a destroyed activity, which
 * must still answer true without raising an undelivered Rx error. The third covers the consent
 * dialog and its follow-up, cancelled once and then confirmed.
 */
package app.network.session

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.dialog.welcome.PermissionDialogFragment
import app.main.MainApplication
import app.main.network.dialog.welcome.FollowUpDialogFragment
import app.media.model2.ValueConsumer
import com.tbruyelle.rxpermissions3.RxPermissionsFragment
import io.reactivex.rxjava3.plugins.RxJavaPlugins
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
class PermissionHelperTest {

    /**
     * Each call builds a new resumed activity, so each request gets its own fragment manager.
     */
    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Runs all work posted to the main looper, where the helper delivers its answers.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theRuntimePermissionsAreAskedThroughRxPermissionsAndTheAnswerHandedOn() {
        val answers = mutableListOf<Boolean>()
        val onResult = ValueConsumer<Boolean> { answers.add(it) }
        val special = ValueConsumer<Boolean> { }

        val refusing = activity()
        PermissionHelper.requestPermissions(refusing, arrayOf(Manifest.permission.CAMERA), special, onResult)
        idle()
        // The helper leaves exactly one RxPermissions fragment in the activity; the test answers
        // it in place of the system dialog.
        val request = refusing.supportFragmentManager.fragments.filterIsInstance<RxPermissionsFragment>().single()
        // This denial makes the helper hand false to onResult.
        request.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))

        // With the permission granted up front, the second request on a fresh activity answers
        // true.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        PermissionHelper.requestPermissions(activity(), arrayOf(Manifest.permission.CAMERA), special, onResult)
        idle()

        assertEquals(listOf(false, true), answers)
    }

    @Test
    fun aFailedSpecialRequestStillGoesOnAndDoesNotCrash() {
        val crashes = mutableListOf<Throwable>()
        // Collects errors that Rx could not deliver, so a failing special request shows up here
        // instead of crashing the test.
        RxJavaPlugins.setErrorHandler { crashes.add(it) }
        try {
            val answers = mutableListOf<Boolean>()
            // The activity is destroyed before use, so the special request has no live activity to
            // work with.
            val gone = Robolectric.buildActivity(FragmentActivity::class.java).setup().destroy().get()
            PermissionHelper.requestPermissions(gone, arrayOf(""), ValueConsumer { }, ValueConsumer { answers.add(it) })
            idle()
            assertEquals(listOf(true), answers)
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            // Resets the global handler so that later tests see the default one.
            RxJavaPlugins.setErrorHandler(null)
        }
    }

    @Test
    fun theConsentDialogTellsTheCallerWhetherTheUserAgreed() {
        val answers = mutableListOf<Boolean>()
        val activity = activity()
        PermissionHelper.requestWithRationale(activity, ValueConsumer { answers.add(it) })
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<PermissionDialogFragment>().single()
        // Cancelling the consent dialog opens a follow-up dialog rather than answering at once.
        dialog.requireView().findViewById<android.view.View>(android.inctsyqg.ojctsapple.R.id.open_welcome_cancel)!!.performClick()
        idle()
        val followUp = activity.supportFragmentManager.fragments.filterIsInstance<FollowUpDialogFragment>().single()
        // Cancelling the follow-up produces the first answer, false.
        followUp.binding.cancelButton.performClick()
        idle()

        PermissionHelper.requestWithRationale(activity, ValueConsumer { answers.add(it) })
        idle()
        activity.supportFragmentManager.fragments.filterIsInstance<PermissionDialogFragment>().single()
            .requireView().findViewById<android.view.View>(android.inctsyqg.ojctsapple.R.id.open_welcome_confirm)!!.performClick()
        idle()

        assertEquals(listOf(false, true), answers)
    }
}
