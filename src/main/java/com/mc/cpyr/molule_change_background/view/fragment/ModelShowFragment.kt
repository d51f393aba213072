/*
 * Shows a horizontally paged gallery of items passed in through the fragment arguments, opened at
 * a given start page, and lets the user confirm the shown item to open another routed screen on
 * top. initView reads the argument bundle into extraValue, selectedPosition and items, then binds
 * the list to the ViewPager2 adapter. It pads the pager's inner RecyclerView so neighbouring pages
 * peek in, and jumps to the start page once layout is done. A page-change callback keeps
 * selectedPosition and the title in step with the visible page, and shows or hides the confirm
 * controls by item type. The confirm button requests permissions, then passes extraValue,
 * selectedPosition and two fields of the selected item to the routed fragment, which is added over
 * the activity content with a back-stack entry.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import ui.animation.dpToPx
import app.base.ui.BaseFragment
import com.foundation.common.changebg.databinding.ModelShowBinding
import app.changebg.vm.GalleryViewModelBase
import app.model.size.BgBigImageAdapter
import app.model.size.Size2
import app.face.model.ParcelableSession
import app.download.util.DownloadLogger
import app.download.util.PermissionRequester
import app.strings.StringDecoder
import ui.delegate.MultiTypeAdapter as ItemAdapter
import app.core.di.AppComponentHolder
import app.bootstrap.EventDispatcher
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

/**
 * Registered with ARouter under this path, so other screens can build and open it by path.
 */
@Route(path = "/change/background/model/show")
class ModelShowFragment : BaseFragment<ModelShowBinding, GalleryViewModelBase>() {
    private val adapter = ItemAdapter()
    /**
     * Read from the arguments; here it is only logged and forwarded to the next screen.
     */
    private var extraValue = 0
    /**
     * Starts from the argument, then follows the visible page; it drives the title and the confirm
     * payload.
     */
    private var selectedPosition = 0

    companion object {
        const val REQUEST_CODE = 0
    }
    /**
     * Replaced by the argument list in initView; the adapter is handed this same list.
     */
    private var items: List<Any> = java.util.ArrayList()
    /**
     * Created on first access and scoped to this fragment; NewInstanceFactory builds it through a
     * no-argument constructor.
     */
    private val lazyViewModel: GalleryViewModelBase by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        )[GalleryViewModelBase::class.java]
    }
    // 在基类中提供ViewModel的引用
    override fun provideViewModel(): GalleryViewModelBase {
        return lazyViewModel
    }

    override fun initView() {
        // The event is dispatched before the host activity finishes.
        binding.backButton.setOnClickListener {
            EventDispatcher.dispatch(oOOooOoo.oo00000O(byteArrayOf(), 243))
            requireActivity().finish()
        }
        this.let {
            // Fields are overwritten only when arguments exist; otherwise they keep their initial
            // values.
            it.arguments?.let { bundle ->
                extraValue = bundle.getInt(StringDecoder.decode(byteArrayOf(), 176))
                selectedPosition = bundle.getInt(oOOooOoo.oo00000O(byteArrayOf(), 208))
                items = bundle.getParcelableArrayList<Parcelable>(oOOooOoo.oo00000O(byteArrayOf(), 144))!!
            }
        }
        DownloadLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 234) + items.size)
        DownloadLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 68) + selectedPosition)
        DownloadLogger.getLogger().log(oOOooOoo.oo00000O(byteArrayOf(), 86) + extraValue)
        // Set once for the start item, because the page callback is registered only after the
        // first jump and does not fire for it.
        binding.titleText.text = (items[selectedPosition] as ParcelableSession).regionCode
        adapter.apply {
            register(ParcelableSession::class, BgBigImageAdapter())
            // 设置初始数据
            this.items = this@ModelShowFragment.items
        }
        binding.viewPager.adapter = adapter
        // Keeps one page on each side laid out, so the neighbours revealed by the padding are
        // already bound.
        binding.viewPager.offscreenPageLimit = 1

// Get the RecyclerView from ViewPager and set padding
// 正确获取内部内容视图
        val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        recyclerView.setPadding(40.dpToPx(), 0, 40.dpToPx(), 0)
        recyclerView.clipToPadding = false

        // Add item spacing
        val pagerPageTransformer = CompositePageTransformer()
        // Offsets neighbouring pages by 14dp, leaving a gap between them.
        pagerPageTransformer.addTransformer(MarginPageTransformer(14.dpToPx()))
        binding.viewPager.setPageTransformer(pagerPageTransformer)
        // Deferred until after layout so the jump acts on a measured pager; false skips the scroll
        // animation, and requestTransform reapplies the transformer to the pages now in place.
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(selectedPosition, false)
            binding.viewPager.requestTransform()
            // Set up a callback to track page changes
            val callback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    DownloadLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 225) + position)

                    // 更新选中索引
                    this@ModelShowFragment.selectedPosition = position

                    // ParcelableSession items show the hint, confirm button and marker; Size2
                    // items hide them with INVISIBLE, which keeps their layout space so nothing
                    // shifts. Items of any other type leave visibility unchanged.
                    if (items[selectedPosition] is ParcelableSession) {
                        binding.titleText.text = (items[position] as ParcelableSession).regionCode
                        binding.hintText.visibility = View.VISIBLE
                        binding.confirmButton.visibility = View.VISIBLE
                        binding.markerImage.visibility = View.VISIBLE
                    } else if (items?.get(position) is Size2) {
                        DownloadLogger.getLogger().log(oOOooOoo.oo00000O(byteArrayOf(), 242) + position)
                        binding.hintText.visibility = View.INVISIBLE
                        binding.confirmButton.visibility = View.INVISIBLE
                        binding.markerImage.visibility = View.INVISIBLE
                    }
                }
            }

            binding.viewPager.registerOnPageChangeCallback(callback)
        }
        binding.confirmButton.setOnClickListener {
            EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 139))
            val permissions = arrayOf<String>()
            PermissionRequester.requestPermissions(
                fragment = this,
                requiredPermissions = permissions,
                onResult = { allGranted ->
                    if (allGranted) {
                        // navigation() returns the target object for a fragment route; only a
                        // Fragment result is shown.
                        val modelFragment =
                            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 225))
                                .withInt(StringDecoder.decode(byteArrayOf(), 140), extraValue)
                                .withInt(StringDecoder.decode(byteArrayOf(), 79), selectedPosition)
                                .withString(StringDecoder.decode(byteArrayOf(), 217), (items[selectedPosition] as ParcelableSession).deviceId)
                                .withString(StringDecoder.decode(byteArrayOf(), 248), (items[selectedPosition] as ParcelableSession).regionCode)
                                .navigation()
                        if (modelFragment is Fragment) {
                            val transaction = requireActivity().supportFragmentManager.beginTransaction()
                            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            transaction.addToBackStack(null)
                            // add rather than replace keeps this fragment underneath, and the
                            // back-stack entry lets Back remove the new one.
                            transaction.add(
                                android.R.id.content,
                                modelFragment,
                                modelFragment.javaClass.simpleName
                            )
                            transaction.commit()
                        }
                    } else {
                        // 处理权限拒绝
                        AppComponentHolder.baseAppComponent.context.apply {
                            Toast.makeText(
                                this,
                                oOOooOoo.oo00000O(byteArrayOf(), 189),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        startActivity(Intent(oOOooOoo.oo00000O(byteArrayOf(), 204)))
                    }
                }
            )
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ModelShowBinding {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        return ModelShowBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
  /**
   * No resources to release here.
   */
  override fun releaseResources() = Unit
}
