/*
 * Shows the wallpaper items passed in the fragment arguments as pages of a RecyclerView and lets
 * the user set the current one as wallpaper. initView reads the index and list, registers a
 * ShotInfo delegate whose taps run showWallpaperTip, and lets the bottom button call
 * applyCurrentWallpaper for a selected item or WallpaperUseAction for any other. Both download
 * paths check and set wallpaperPending on the main thread, download on Dispatchers.IO and show a
 * toast on IOException or IllegalArgumentException. Video items play through DetailVideoPresenter
 * only on the current page, and the player is released with the view.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.ui.fragment.binding.core.BaseBindingFragment
import app.dialog.ui.NetworkErrorPresenter
import app.face.model.ShotInfo
import app.lib.core.android.kit.adapter.DelegateAdapter
import app.model.size.DetailImageViewHolder
import app.model.size.WallpaperDetailAdapter
import app.strings.StringDecoder
import app.util.text.codec.cipher.StringCipher
import app.wallpaper.databinding.WallpaperDetailBinding
import app.wallpaper.detail.DetailFragmentLambda
import app.wallpaper.detail.DetailVideoPresenter
import app.wallpaper.detail.ImageLiveDataBinder
import app.wallpaper.detail.WallpaperDetailCallback
import app.wallpaper.detail.WallpaperUseAction
import app.wallpaper.detail.downloadImage
import app.service.config.wallpaper.helper.WallpaperHelper
import app.wallpaper.setWallpaper
import ext.widget.ActionButton
import app.wallpaper.dialog.WallpaperTipDialog
import app.wallpaper.model.BitmapCache
import com.mc.cpyr.module_wallpaper.R
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * 壁纸详情：竖向翻页浏览图片、GIF 与视频壁纸（由 WallpaperDetailActivity 带着下标和壁纸列表打开）。
 * 点按页面下载当前图片并弹出设置对话框（主屏、锁屏或两者）；底部按钮先展示广告设置弹窗。
 */
class WallpaperDetailFragment : BaseBindingFragment<WallpaperDetailBinding>() {

    /** 要浏览的壁纸条目 */
    var items: List<Any> = emptyList()

    /** 当前显示的条目下标 */
    var currentIndex = 0

    /** 正在下载、等待设置壁纸时为 true */
    var wallpaperPending = false

    /** 广告弹窗的展示者 */
    val presenterLazy: Lazy<NetworkErrorPresenter> = lazy { NetworkErrorPresenter(this) }

    /** 下载好的壁纸图片交给设置对话框的地方 */
    val dialogLazy: Lazy<BitmapCache> = lazy {
        // Scoped to the activity rather than this fragment, so the same BitmapCache instance is
        // shared with other fragments of that activity; NewInstanceFactory builds it through its
        // no-argument constructor.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(BitmapCache::class.java)
    }

    /** 视频条目的播放 */
    val presenter: DetailVideoPresenter by lazy { DetailVideoPresenter(requireContext()) }

    private val adapter = DelegateAdapter<Any>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperDetailBinding =
        WallpaperDetailBinding.inflate(inflater, container, false)

    override fun initView() {
        // Without arguments, items stays empty and currentIndex stays 0.
        arguments?.let { args ->
            currentIndex = args.getInt(StringDecoder.decode(byteArrayOf(), 105))
            items = args.getParcelableArrayList<Parcelable>(StringCipher.decrypt(byteArrayOf(), 145)) ?: emptyList()
        }
        // Clamps an out-of-range index to the first page, e.g. 5 with three items becomes 0; with
        // an empty list the index is also 0 and every later getOrNull lookup yields null.
        if (currentIndex !in items.indices) {
            currentIndex = 0
        }

        // Only ShotInfo entries get a delegate; the tapped position is ignored, since
        // showWallpaperTip works on currentIndex.
        adapter.addDelegate(ShotInfo::class, WallpaperDetailAdapter(object : WallpaperDetailAdapter.OnItemClickListener {
            override fun onItemClick(view: View, pos: Int) {
                showWallpaperTip()
            }
        }))
        adapter.setData(items)

        val layoutManager = ViewPagerLayoutManager(requireContext())
        layoutManager.pageSelectedListener = WallpaperDetailCallback(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.scrollToPosition(currentIndex)

        // an item unlocked by the ad is applied at once; the others show the ad first
        val useAction = WallpaperUseAction(this)
        binding.playView.setOnUseListener(object : ActionButton.OnUseListener {
            override fun onUse() {
                if ((items.getOrNull(currentIndex) as? ShotInfo)?.selected == true) applyCurrentWallpaper() else useAction.onUse()
            }
        })
        // Tied to the view lifecycle, so WallpaperHelper.bitmap stops receiving updates once the
        // view is destroyed.
        dialogLazy.value.bitmaps.observe(viewLifecycleOwner) { WallpaperHelper.bitmap = it }
        val item = items.getOrNull(currentIndex)
        if (item is ShotInfo) {
            binding.titleView.text = item.title
            if (item.selected) binding.playView.setPlayImgVisible(false) else updatePlayButton()
        }
    }

    /** 当前条目是否 GIF */
    fun isGifItem(): Boolean =
        (items.getOrNull(currentIndex) as? ShotInfo)?.mimeType?.contains("gif", ignoreCase = true) == true

    /** 当前条目是否视频 */
    fun isVideoItem(): Boolean =
        (items.getOrNull(currentIndex) as? ShotInfo)?.mimeType?.startsWith("video", ignoreCase = true) == true

    /** 显示第 [index] 页：视频条目在该页上静音播放，其它条目停止播放 */
    fun bindPreviewItem(index: Int) {
        val item = items.getOrNull(index) as? ShotInfo ?: return
        // Null when the page at index has no view holder in the current layout, or when its holder
        // is not a DetailImageViewHolder.
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(index) as? DetailImageViewHolder
        // isVideoItem reads currentIndex, so the index check makes sure it describes this same
        // item; playing needs the holder's container to host the video.
        if (index == currentIndex && isVideoItem() && holder != null) {
            presenter.play(holder.container, item.path, ImageLiveDataBinder(this, holder.detailImage))
        } else {
            // Stops playback in every other case, including a non-video current page or a missing
            // holder.
            presenter.resetPlayer()
        }
    }

    /** 尚未解锁的条目：按钮显示“使用”与播放图标 */
    fun updatePlayButton() {
        binding.playView.setPlayText(getString(R.string.h_pic3_wallpaper_use))
        binding.playView.setPlayImgVisible(true)
    }

    /** 下载当前图片，再弹出设置壁纸的对话框；对话框关闭后的结果交给 [DetailFragmentLambda] */
    private fun showWallpaperTip() {
        // Skips taps while a download is running, and items that are not ShotInfo, such as when
        // the list is empty.
        if (wallpaperPending || items.getOrNull(currentIndex) !is ShotInfo) return
        wallpaperPending = true
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) { downloadImage() }
                // Reached only when downloadImage returns without throwing, so the dialog does not
                // open for a failed download.
                WallpaperTipDialog()
                    .scopeFor(childFragmentManager, WallpaperTipDialog::class.java.simpleName)
                    .launch(DetailFragmentLambda(this@WallpaperDetailFragment))
            } catch (e: IOException) {
                Toast.makeText(requireContext(), R.string.h_pic3_wallpaper_download_failed, Toast.LENGTH_SHORT).show()
            } catch (e: IllegalArgumentException) {
                // 条目的地址不是可下载的网址
                Toast.makeText(requireContext(), R.string.h_pic3_wallpaper_download_failed, Toast.LENGTH_SHORT).show()
            } finally {
                // Cleared after success, failure or cancellation, so a later tap can start again;
                // other exception types still propagate.
                wallpaperPending = false
            }
        }
    }

    /** Downloads the current picture and sets it as the wallpaper (app/wallpaper/SetWallpaperAction). */
    private fun applyCurrentWallpaper() {
        // Shares the pending flag with showWallpaperTip so the two cannot download at once; no
        // ShotInfo check is made here.
        if (wallpaperPending) return
        wallpaperPending = true
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) { downloadImage() }
                setWallpaper()
            } catch (e: IOException) {
                Toast.makeText(requireContext(), R.string.h_pic3_wallpaper_download_failed, Toast.LENGTH_SHORT).show()
            } catch (e: IllegalArgumentException) {
                Toast.makeText(requireContext(), R.string.h_pic3_wallpaper_download_failed, Toast.LENGTH_SHORT).show()
            } finally {
                wallpaperPending = false
            }
        }
    }

    /** The wallpaper was set. */
    fun onWallpaperSet() {
        Toast.makeText(requireContext(), R.string.h_pic3_wallpaper_set, Toast.LENGTH_SHORT).show()
    }

    override fun onViewCleared() {
        // Frees the video player together with the view.
        presenter.release()
    }
}
