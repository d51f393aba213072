/*
 * Adds an UnlockDialogFragment to a created activity, saves that activity's state and creates a
 * new activity from the Bundle. The fragment manager recreates the page from that state, and the
 * title given to newInstance must survive the round trip.
 */
package app.flow.route

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class UnlockDialogFragmentTest {

    @Test
    fun aPageRestoredWithItsActivityKeepsItsTitle() {
        val first = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val page = UnlockDialogFragment.newInstance("unlock_card", UnlockDialogFragment.EmptyStatusCallback)
        first.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page, "unlock").commitNow()
        val state = Bundle().also { first.saveInstanceState(it) }

        // Only the Bundle carries the page across; the new activity holds a newly created fragment
        // instance.
        val restored = Robolectric.buildActivity(FragmentActivity::class.java).create(state).get()

        val restoredPage = restored.supportFragmentManager.findFragmentByTag("unlock") as UnlockDialogFragment
        assertEquals("unlock_card", restoredPage.title)
    }
}
