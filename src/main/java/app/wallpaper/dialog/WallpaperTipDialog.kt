/*
 * A bottom-anchored dialog that cannot be cancelled lets the user apply a bitmap as lock-screen
 * wallpaper, home-screen wallpaper, or both. It observes the activity-scoped BitmapCache, and each
 * emitted bitmap rebinds three tap targets to act on it. Each choice writes the bitmap through
 * WallpaperManager and then shows a WallpaperDialogFragment that is reused across calls.
 * inflateView must run before onActivityCreated, because the latter reads the lateinit binding.
 */
package app.wallpaper.dialog

import android.app.Activity
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.network.session.onDebouncedClick
import app.bootstrap.EventDispatcher
import app.base.ui.common.dialog.BaseDialogFragment
import app.base.ui.common.theme.config.ThemeConfig as DialogThemes
import app.util.text.codec.cipher.StringCipher
import app.download.util.DownloadLogger
import app.wallpaper.ui.lockscreen.databinding.WallpaperTipBinding
import app.wallpaper.model.BitmapCache
import common.text.TextResources

class WallpaperTipDialog : BaseDialogFragment() {

    /**
     * Scoped to the hosting activity, so fragments of that activity that ask the provider for
     * BitmapCache share this instance.
     */
    private val wallpaperViewModel: BitmapCache by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(BitmapCache::class.java)
    }

    /**
     * A WallpaperDialogFragment created on first use; every showDialog call shows this same
     * instance.
     */
    private val sharedViewModel by lazy { WallpaperDialogFragment() }

    /**
     * Assigned in inflateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: WallpaperTipBinding

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WallpaperTipBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.dispatchMessage(TextResources.decode(byteArrayOf(), 37))
        // Cancel and outside taps are disabled, so the dialog leaves only by the close button, a
        // choice handler or BackKeyListener.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding.closeButton.setOnClickListener {
            EventDispatcher.dispatchMessage(StringCipher.decode(byteArrayOf(), 220))
            // Reports RESULT_OK before dismissing.
            finishWithResult(Activity.RESULT_OK)
            dismissAllowingStateLoss()
        }
        // Each emission replaces the click handlers, so taps always use the most recent bitmap.
        wallpaperViewModel.bitmaps.observe(this) { bitmap ->
            binding.tipTitle.onDebouncedClick() {
                DownloadLogger.getInstance().log(TextResources.decode(byteArrayOf(), 56))
                EventDispatcher.dispatchMessage(StringCipher.decode(byteArrayOf(), 249))
                dismissAllowingStateLoss()
                setLockWallpaper(bitmap!!)
                setHomeWallpaper(bitmap)
                showDialog()
            }
            // Sets the lock screen only; this dialog stays open.
            binding.tipSubtitle.onDebouncedClick() {
                EventDispatcher.dispatchMessage("")
                setLockWallpaper(bitmap!!)
                showDialog()
            }
            // Sets the home screen only; this dialog stays open.
            binding.tipDetail.onDebouncedClick() {
                EventDispatcher.dispatchMessage("")
                setHomeWallpaper(bitmap!!)
                showDialog()
            }
        }
    }

    fun setHomeWallpaper(bitmap: Bitmap) {
        val wallpaperManager: WallpaperManager = WallpaperManager.getInstance(requireContext())
        // From API 24, the flagged overload targets one screen, with a null crop meaning the whole
        // bitmap. Below that, setBitmap changes only the system wallpaper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            wallpaperManager.setBitmap(
                bitmap,
                null,
                true,
                WallpaperManager.FLAG_SYSTEM
            )
        } else {
            wallpaperManager.setBitmap(bitmap)
        }
    }

    fun setLockWallpaper(bitmap: Bitmap) {
        val wallpaperManager: WallpaperManager = WallpaperManager.getInstance(requireContext())
        // Below API 24, this also sets the system (home) wallpaper, so lock and home receive the
        // same bitmap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            wallpaperManager.setBitmap(
                bitmap,
                null,
                true,
                WallpaperManager.FLAG_LOCK
            )
        } else {
            wallpaperManager.setBitmap(bitmap);
        }
    }

    /**
     * Shows the shared fragment through parentFragmentManager under a tag rebuilt from bytes.
     */
    fun showDialog() {
        val dialog = sharedViewModel
        val fragmentManager = parentFragmentManager
        // The tag is stored XOR-chained and decoded back to front
        val bytes = byteArrayOf()
        var index = 25
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (181 xor bytes[0].toInt()).toByte()
        dialog.show(fragmentManager, String(bytes, Charsets.UTF_8))
    }

    override fun getDialogTheme(): Int {
        return DialogThemes.themeRes()
    }

    /**
     * Anchors the dialog window to the bottom edge.
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPrepare() {
    }

    companion object
}
