package com.app.scenes.impl.ui.popup.manager.model

import app.tools.clean.junk.files.util.ByteSizeFormatter
import scenes.popup.model.CheckUselessApkSuspend

/** Finds the useless APK files for [scene] (see [CheckUselessApkSuspend]); whether the check ran. */
suspend fun checkShouldShow(scene: ApkUselessPopupScenes): Boolean = CheckUselessApkSuspend(scene)(null)

/** The clean-up task of [scene]: deletes the APK files it found and forgets them; the bytes freed. */
fun loadUselessApkTasks(scene: ApkUselessPopupScenes): Long {
    var freed = 0L
    scene.getTasks()?.forEach { apk ->
        if (ByteSizeFormatter.delete(apk.path)) freed += apk.size
    }
    scene.tasks.set(emptyList())
    return freed
}
