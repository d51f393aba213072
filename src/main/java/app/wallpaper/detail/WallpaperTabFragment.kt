/*
 * Shows one wallpaper tab as a two-column staggered grid. It reads a tab string from the fragment
 * arguments and observes two view models: the activity-scoped WallpaperViewModel's wallpapers,
 * through a WallpaperListLoader given that string, and this fragment's own WallpaperCacheHolder
 * items, through PageListObserver. A DelegateAdapter picks a row adapter by item class, ShotInfo
 * or Size2. A click on a shot checks that the fragment is attached and the network is up, logs,
 * dispatches events, then routes onward with the clicked position and the tab's whole current
 * list.
 */
package app.wallpaper.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.image.load.ImageLoader
import app.lib.core.android.kit.adapter.DelegateAdapter
import app.core.di.AppComponentHolder
import app.lib.core.android.util.net.isNetworkAvailable
import app.bootstrap.EventDispatcher
import app.util.text.codec.cipher.StringCipher
import app.base.ui.fragment.binding.core.BaseBindingFragment as BaseFragment
import app.base.viewmodel.BaseViewModel
import app.model.size.BgModelAdapter
import app.model.size.Size2
import app.model.size.WallpaperShowAdapter
import app.face.model.ShotInfo
import ad.waterfall.decoration.StaggeredSpacingDecoration
import app.download.util.DownloadLogger
import app.wallpaper.main.feature.databinding.WallpaperFragmentTabBinding
import app.wallpaper.model.WallpaperCacheHolder
import app.wallpaper.model.WallpaperViewModel
import com.alibaba.android.arouter.launcher.ARouter
import app.text.cipher.bytes.codec.TextCipher

class WallpaperTabFragment : BaseFragment<WallpaperFragmentTabBinding>() {
  companion object {
    init {
      StringCipher.decode(byteArrayOf(), 92)
    }
  }

  override fun onVisible() {

  }

  val adapter = DelegateAdapter<Any>()


  /**
   * Scoped to this fragment through NewInstanceFactory, so each tab gets its own holder and
   * WallpaperCacheHolder needs a no-argument constructor. Its items feed both the page observer
   * and the list sent on click.
   */
  val tabViewModel: WallpaperCacheHolder by lazy {
    ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WallpaperCacheHolder::class.java)
  }
  /**
   * Scoped to the hosting activity, so every tab in that activity shares one WallpaperViewModel
   * instance.
   */
  private val activityViewModel: WallpaperViewModel by lazy {
    ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
  }

  /**
   * Returns the tab-scoped holder, so WallpaperCacheHolder must extend BaseViewModel.
   */
  fun getViewModel(): BaseViewModel = tabViewModel

  override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): WallpaperFragmentTabBinding =
    WallpaperFragmentTabBinding.inflate(inflater, group, false)


  override fun initView() {
    // The arguments must carry this string; if it is missing, the !! throws a NullPointerException
    // before anything is observed.
    val tg = arguments?.getString(StringCipher.decode(byteArrayOf(), 79))!!
    DownloadLogger.logger().log(TextCipher.decode(byteArrayOf(), 92) + tg)
    activityViewModel.wallpapers.observe(this, WallpaperListLoader(this, tg))
    tabViewModel.items.observe(this, PageListObserver(this))

    adapter.addDelegate(ShotInfo::class, WallpaperShowAdapter(object : WallpaperShowAdapter.OnItemClickListener {
      override fun onItemClick(v: View?, p: Int, tag: String?) {
        // Returns early once the fragment is detached, since requireContext below would throw.
        if (!isAdded) {
          return
        }
        // With no network the user only sees a short toast, and nothing is logged or routed.
        if (!requireContext().isNetworkAvailable()) {
          Toast.makeText(AppComponentHolder.baseAppComponent.appContext(),
            StringCipher.decode(byteArrayOf(), 231), Toast.LENGTH_SHORT).show()
          return
        }

        DownloadLogger.logger().log(TextCipher.decode(byteArrayOf(), 26) + tag)
        EventDispatcher.sendMessage(TextCipher.decode(byteArrayOf(), 191))
        // A null tag is sent as an empty string, so the map never holds null.
        EventDispatcher.broadcastEvent(TextCipher.decode(byteArrayOf(), 156),
          mapOf(StringCipher.decode(byteArrayOf(), 89) to (tag ?: "")))
        // The cast expects the holder's items to be an ArrayList of ShotInfo. A null value or any
        // other list type throws at this point.
        ARouter.getInstance().build(TextCipher.decode(byteArrayOf(), 216))
          .withInt(TextCipher.decode(byteArrayOf(), 211), p)
          .withParcelableArrayList(TextCipher.decode(byteArrayOf(), 116), tabViewModel.items.value as java.util.ArrayList<ShotInfo>)
          .navigation()
      }

    }))
    adapter.addDelegate(Size2::class, BgModelAdapter(this, StringCipher.decode(byteArrayOf(), 12)))

    binding.recyclerView.let { obj: RecyclerView ->
      obj.adapter = adapter
      // Two columns, scrolling vertically.
      obj.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
      obj.itemAnimator = null
      // The count check keeps repeated initView calls on the same RecyclerView from stacking
      // spacing.
      if (obj.itemDecorationCount == 0) {
        obj.addItemDecoration(StaggeredSpacingDecoration(10))
      }

      // Image requests are paused while the list scrolls and resumed once it is idle
      obj.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          super.onScrollStateChanged(recyclerView, newState)
          // Every state other than idle, both dragging and settling, pauses requests.
          if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            ImageLoader.with(this@WallpaperTabFragment).resumeRequests()
            DownloadLogger.logger().log(TextCipher.decode(byteArrayOf(), 138))
          } else {
            ImageLoader.with(this@WallpaperTabFragment).pauseRequests()
            DownloadLogger.logger().log(TextCipher.decode(byteArrayOf(), 100))
          }
        }

      })

    }

  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
