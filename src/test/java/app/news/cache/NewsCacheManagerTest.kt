/*
 * Checks that the shared news cache manager reloads tabs that were cached for the current channel
 * but have expired. The manager's fields are reset after each test because the singleton lasts for
 * the whole run.
 */
package app.news.cache

import app.config.AppEntry
import app.main.MainApplication
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class NewsCacheManagerTest {

    @After
    fun forgetTheCache() {
        // Without this reset, the stale tab and the channel id would carry over into later tests.
        NewsCacheManager.instance.apply { currentTabId = ""; cachedTabs = null; cachedNews = null; cachedCategory = null }
    }

    @Test
    fun anExpiredCacheOfTheSameChannelIsLoadedAfresh() {
        val manager = NewsCacheManager.instance
        val stale = AppEntry("stale", "stale")
        // Tabs cached for the current channel, with no load time kept: the cache has expired
        manager.currentTabId = NewsLoadManager.getInstance().getChannelId()
        manager.cachedTabs = listOf(stale)

        val done = CountDownLatch(1)
        manager.load { done.countDown() }

        // The load reports completion only through its callback, and the timeout turns a missing
        // callback into a failure instead of a hang.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertFalse(manager.cachedTabs!!.contains(stale))
    }
}
