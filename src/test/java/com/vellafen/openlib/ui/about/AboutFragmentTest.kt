/*
 * Checks AboutFragment's page. Its name view shows the app label, and its version view shows the
 * installed versionName through the about_version string. Taps on the version view raise an
 * AlertDialog only on the eighth. ShadowDialog reports the latest dialog shown, which is how both
 * the absence and the presence of the prompt are observed.
 */
package com.vellafen.openlib.ui.about

import android.inctsyqg.ojctsapple.R
import android.widget.TextView
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AboutFragmentTest {

    @Test
    fun theAboutPageShowsTheAppAndItsVersion() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, AboutFragment()).commitNow()

        // A null versionName becomes an empty string, so the expected text can still be formatted.
        val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: ""
        assertEquals(activity.applicationInfo.loadLabel(activity.packageManager).toString(),
            activity.findViewById<TextView>(R.id.about_app_name)!!.text.toString())
        assertEquals(activity.getString(R.string.about_version, version), activity.findViewById<TextView>(R.id.about_version)!!.text.toString())
    }

    @Test
    fun tappingTheVersionEightTimesAsksForTheConsolePassword() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, AboutFragment()).commitNow()
        val version = activity.findViewById<TextView>(R.id.about_version)!!

        // Seven taps must not be enough; idle runs anything they posted before the check.
        repeat(7) { version.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowDialog.getLatestDialog())

        // The eighth tap reaches the count and must bring up the dialog.
        version.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt is AlertDialog && prompt.isShowing)
    }
}
