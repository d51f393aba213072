/*
 * Checks that PopupScenesFragment, given an empty arguments bundle, finishes the activity it is
 * attached to as soon as it is committed.
 */
package com.tz.scenes.impl.ui.popup.ui

import androidx.fragment.app.FragmentActivity
import app.main.MainApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class PopupScenesFragmentTest {

    @Test
    fun withoutParamsThePopupClosesItsHost() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The bundle is empty but not null, so the case under test is missing parameters rather
        // than missing arguments.
        val fragment = PopupScenesFragment().apply { arguments = android.os.Bundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertTrue(activity.isFinishing)
    }
}
