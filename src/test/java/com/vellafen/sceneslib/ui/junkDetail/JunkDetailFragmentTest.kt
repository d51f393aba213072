/*
 * Checks that JunkDetailFragment reads its junk through RouterHolder. Two tasks filed under one
 * entry show as a single grouped row. The action button offers their combined size, formatted by
 * ByteSizeFormatter.
 */
package com.vellafen.sceneslib.ui.junkDetail

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.core.base.common.router.holder.RouterHolder
import app.core.base.common.util.file.ByteSizeFormatter
import app.main.MainApplication
import app.media.model2.DownloadTask
import app.media.model2.NavigationEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class JunkDetailFragmentTest {

    @Test
    fun theHandedJunkIsGroupedAndItsSizeOffered() {
        // Both files share the name cache and priority 1, so they belong in one group.
        val files = mutableListOf(
            DownloadTask(name = "cache", priority = 1, downloadedBytes = 2048),
            DownloadTask(name = "cache", priority = 1, downloadedBytes = 1024),
        )
        // the hand-over key is hidden, so it reads as ""
        RouterHolder.instance = RouterHolder().apply {
            // The holder is replaced before the fragment is created, so the data is present when
            // the fragment reads it.
            put("", mutableListOf(NavigationEntry(description = "cache", children = files)))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = JunkDetailFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, fragment.binding.recyclerView.adapter!!.itemCount)
        // 2048 + 1024 = 3072 bytes, the sum of both files.
        assertEquals(ByteSizeFormatter.format(3072L), fragment.binding.actionButton.text.toString())
    }
}
