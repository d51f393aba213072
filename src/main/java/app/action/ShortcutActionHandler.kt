/*
 * Handles a shortcut tap. recordLaunch stores the current time in SettingsStore unless
 * PageFragment is ready. launchMainActivity opens MainActivity and passes on the incoming Intent's
 * data.
 */
package app.action

import android.content.Context
import android.content.Intent
import app.ad.webview.impl.handler.ActionHandler
import app.ads.fragment.PageFragment
import app.settings.SettingsStore
import app.strings.StringDecoder
import app.main.MainActivity
import java.util.Date

/**
 * 桌面快捷方式点击的 ActionHandler 实现。
 */
class ShortcutActionHandler : ActionHandler {

    /**
     * 记录启动时间戳。
     * 已就绪时直接返回 1，不记录；否则写入当前时间，已加载返回 0，未加载返回 1。
     */
    override fun recordLaunch(context: Context, intent: Intent?): Int {
        // Being ready returns before any timestamp is written.
        if (PageFragment.getInstance().isReady) {
            return 1
        }
        val loaded = if (PageFragment.getInstance().isLoaded) 1 else 0
        val now = Date().time
        SettingsStore.instance.mmkv.encode(StringDecoder.decode(byteArrayOf(), 176), now)
        // Flips the loaded flag, so loaded 1 returns 0 and loaded 0 returns 1.
        return loaded xor 1
    }

    /**
     * 启动主界面，并带上原 Intent 的 data（若有）。
     */
    override fun launchMainActivity(context: Context, intent: Intent?): Int {
        val launch = Intent(context, MainActivity::class.java)
        val data = intent?.data
        if (data != null) launch.data = data
        context.startActivity(launch)
        return 0
    }
}
