/*
 * Scans installed apps, keeps those that pass an enabled-or-age test, stores them sorted largest
 * first in the shared scenes object, then writes a caption with the kept count highlighted. The
 * task list must be set before the count is read back through getTasks, because the caption
 * reflects that list.
 */
package scenes.popup.model

import android.graphics.Color
import app.storage4.AppScanner
import com.app.scenes.impl.ui.popup.manager.model.ApkUselessPopupScenes
import app.core.di.AppComponentHolder
import com.common.base.core.ui.text.JunkActionCallback
import app.crashreport.LogHelper
import app.strings.codec.bytes.alt.ByteStringDecoderAlt
import app.cipher.flags.text.BuilderTextDecoder
import common.text.TextResources

@Suppress("FunctionName")
class CheckUselessApkSuspend(private val scenes: ApkUselessPopupScenes) {
    suspend operator fun invoke(params: Any?): Boolean {
        val allApps = AppScanner.scanApps()

        // Keeps apps that are enabled or were installed more than three days ago
        val unnecessaryApps = allApps.filter { app ->
            val context = AppComponentHolder.baseAppComponent.context()
            // A package lookup that throws, such as for an app no longer installed, counts as not
            // enabled.
            val isEnabled = try {
                val appInfo = context.packageManager.getApplicationInfo(app.packageName, 0)
                appInfo.enabled
            } catch (e: Exception) {
                false
            }
            val installedFor = System.currentTimeMillis() - app.installTime
            LogHelper.logDebug(
                TextResources.decode(byteArrayOf(), 112),
                ByteStringDecoderAlt.decode(byteArrayOf(), 204) + isEnabled +
                    ByteStringDecoderAlt.decode(byteArrayOf(), 241) + installedFor
            )
            // The limit works out to 259,200,000 ms, so an app installed four days ago passes even
            // when disabled.
            isEnabled || installedFor > 3 * 24 * 60 * 60 * 1000L
        }

        scenes.tasks.set(unnecessaryApps.sortedWith(ApkComparator()))

        // Highlight the count in the item caption
        val cnt = scenes.getTasks()?.size ?: 0
        val count = cnt.toString()
        val builder = StringBuilder()
        BuilderTextDecoder.appendDecodedValue(byteArrayOf(), 146, builder, count)
        val text = BuilderTextDecoder.decodeAndBuild(byteArrayOf(), 245, builder)
        val spanText = JunkActionCallback.highlightKeys(
            text,
            arrayOf(count),
            Color.parseColor(ByteStringDecoderAlt.decode(byteArrayOf(), 54)),
        )
        scenes.getItem().caption = spanText

        return true
    }
}
