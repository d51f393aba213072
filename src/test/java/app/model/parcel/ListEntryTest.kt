/*
 * Checks that two list entries with the same name but every other field different count as one
 * entry in a hash set.
 */
package app.model.parcel

import app.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ListEntryTest {

    @Test
    fun entriesWithTheSameNameAreOneEntryInAHashSet() {
        val camera = ListEntry(name = "Camera", title = "Camera", priority = 1, summary = "12 photos", url = "/dcim/camera")
        val sameCamera = ListEntry(name = "Camera", title = "Photos", priority = 2, summary = "13 photos", url = "/dcim/camera2")

        // A size of 1 means equals and hashCode agree on the name alone.
        assertEquals(1, hashSetOf(camera, sameCamera).size)
    }
}
