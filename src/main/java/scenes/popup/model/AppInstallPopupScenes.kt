package scenes.popup.model

import app.menu.items.list.row.info.model.AppInfo
import app.menu.items.list.row.info.model.ListItem
import java.util.concurrent.atomic.AtomicReference

/**
 * What the tasks of the installed-app pop-up share: the APK file found for the installed package
 * ([sceneRef], see [FindApkLambda]) and the item ([result]) they write their texts to
 * ([cleanApk] deletes the file and shows the size freed).
 */
class AppInstallPopupScenes(@JvmField val result: ListItem) {

    @JvmField
    val sceneRef = AtomicReference<AppInfo?>(null)

    fun getItem(): ListItem = result
}
