/*
 * Checks that scene 18 of DelayControl, an ApkUselessPopupScenes, finds .apk files last modified
 * four days ago in the Download folder of external storage. It also checks that the second rule of
 * the current scene deletes them. Three files of 100, 200 and 300 bytes are made. The scene's
 * tasks must list their paths in descending order and shouldShow must turn true. After the clean
 * task's condition runs, every file must be gone and shouldShow must be false.
 */
package com.app.scenes.impl.ui.popup.manager.model

import android.os.Environment
import app.delay.control.DelayControl
import app.main.MainApplication
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ApkUselessPopupScenesTest {

    @Test
    fun theSceneFindsTheOldApkFilesAndItsTaskCleansThem() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val folder = File(Environment.getExternalStorageDirectory(), "Download").apply { mkdirs() }
        // 4 × 24 × 3600 × 1000 ms = 345,600,000 ms; the final 1000L makes the product a Long.
        val fourDaysAgo = System.currentTimeMillis() - 4 * 24 * 3600 * 1000L
        val apks = (1..3).map { i ->
            File(folder, "app$i.apk").apply { writeBytes(ByteArray(i * 100)); setLastModified(fourDaysAgo) }
        }
        val scene = DelayControl.get().find(18) as ApkUselessPopupScenes
        // the check highlights the count in a colour that is a hidden string: it runs up to there
        runCatching { runBlocking { scene.shouldShowAsync(null) } }
        assertEquals(apks.map { it.path }.sortedDescending(), scene.getTasks()!!.map { it.path })
        assertTrue(scene.shouldShow(null))
        val cleanTask = scene.currentScene()!!.rules!![1]
        assertTrue(runBlocking { cleanTask.condition() })
        apks.forEach { assertFalse(it.exists()) }
        assertFalse(scene.shouldShow(null))
    }
}
