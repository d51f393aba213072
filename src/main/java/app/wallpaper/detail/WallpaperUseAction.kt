/*
 * Handles the use button on the wallpaper detail screen. It logs and records the tap, then after a
 * short wait has the fragment's presenter show the ad-setting dialog through the parent fragment
 * manager.
 */
package app.wallpaper.detail

import androidx.lifecycle.lifecycleScope
import app.bootstrap.EventDispatcher
import app.dialog.ui.NetworkErrorPresenter
import ad.dialog2.WallpaperAdSettingDialog
import app.download.util.DownloadLogger
import app.util.text.codec.cipher.StringCipher
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import ext.widget.ActionButton
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class WallpaperUseAction(private val detailFragment: WallpaperDetailFragment) : ActionButton.OnUseListener {

    override fun onUse() {
        DownloadLogger.getLogger().log(oOOooOoo.oo00000O(byteArrayOf(), 31))
        EventDispatcher.logEvent(oOOooOoo.oo00000O(byteArrayOf(), 16))

        // The coroutine runs in the fragment's lifecycle scope, so if that lifecycle is destroyed
        // during the 500 ms wait it is cancelled and no dialog is shown.
        detailFragment.lifecycleScope.launch {
            // 延迟 500 毫秒
            delay(500)

            // 通过 presenter 展示对话框，回调结果不做处理
            val presenter = detailFragment.presenterLazy.value as NetworkErrorPresenter
            val dialog = WallpaperAdSettingDialog()
            presenter.retryOrLoad(dialog, detailFragment.parentFragmentManager, StringCipher.decode(byteArrayOf(), 181)) { _: Int -> }
        }
    }
}
