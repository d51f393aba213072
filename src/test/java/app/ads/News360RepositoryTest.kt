/*
 * Checks News360Repository when there is no news config. A page load and a CpuAdLoader load both
 * return code 1. Even so, syncItems still stores items per channel, and fetchItems returns them.
 */
package app.ads

import app.config.AppEntry
import app.config.PageInfo
import app.main.MainApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class News360RepositoryTest {

    @Test
    fun withoutANewsConfigTheLoadsFailButTheCacheKeepsAPage() = runBlocking {
        val repository = News360Repository.instance
        assertEquals(1, repository.loadPage(0).code)
        assertEquals(1, CpuAdLoader.instance.load().code)

        val channel = AppEntry("news", "c1")
        // syncItems returns true and the single entry is read back, so the cache works even though
        // both loads failed.
        assertTrue(repository.syncItems(channel, listOf(PageInfo().apply { url = "Headline" })))
        assertEquals("Headline", repository.fetchItems(channel)!!.single().url)
    }
}
