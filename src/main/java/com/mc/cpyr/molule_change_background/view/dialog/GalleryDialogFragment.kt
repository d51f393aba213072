/*
 * A full-screen dialog fragment that shows a three-column image grid with an ad slot, and lets the
 * user switch image folders from a drop-down popup. onActivityCreated wires the views, reads the
 * arguments and asks for permissions; when they are granted, the view model loads the images. Its
 * images LiveData feeds the adapter. Choosing a folder pushes that folder's items into the same
 * LiveData and retitles the screen. When the popup closes, the arrow rotates back. The binding set
 * in inflateView must exist before any other callback touches a view.
 */
package com.mc.cpyr.molule_change_background.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import ad.waterfall.binding.CameraAdStyle1Holder
import app.bootstrap.EventDispatcher
import ad.loader.callback.AdLoader
import app.folder.picker.FolderSelectHandler
import app.background.picker.BackgroundMultiAdapter
import app.background.picker.FolderAdapter
import app.background.picker.SpacingItemDecoration
import app.core.lib.changebg.databinding.ThumbnailAdapter
import app.gallery.dialog.helper.FolderListObserver
import app.gallery.dialog.helper.GalleryItemClickListener
import app.gallery.dialog.helper.GallerySpanSizeLookup
import app.imagepicker.popup.FolderPopupWindow
import app.changebg.vm.ImageGalleryViewModel
import app.changebg.vm.ScreenViewModel
import app.folder.picker.model.FolderInfo
import app.folder.picker.model.FolderItem
import app.download.util.DownloadLogger
import app.download.util.PermissionRequester
import app.base.ui.common.dialog.BaseDialogFragment
import app.util.text.codec.cipher.StringCipher
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import common.util.DensityUtil

@Route(path = "/change/background/gallery")
class GalleryDialogFragment : BaseDialogFragment(), FolderPopupWindow.DismissCallback,
    FolderAdapter.OnFolderSelectedListener {

    /**
     * -1 is the value of MATCH_PARENT, so both size overrides return that value.
     */
    override fun getDialogWidth() = -1

    override fun getDialogHeight() = -1

    /**
     * Scoped to this fragment and created lazily on first access, so it must not be read before
     * the fragment is attached.
     */
    val viewModel: ImageGalleryViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ImageGalleryViewModel::class.java)
    }
    /**
     * Scoped to the hosting activity, so other fragments of the same activity get this same
     * instance.
     */
    val activityViewModel: ScreenViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ScreenViewModel::class.java)
    }

    /**
     * Assigned in inflateView; onDismissed and onFolderSelected throw if they run before it is
     * set.
     */
    private lateinit var binding: ThumbnailAdapter
    var spacingDecoration: SpacingItemDecoration? = null
    var items = mutableListOf<FolderItem>()
    var adapter: BackgroundMultiAdapter? = null

    /**
     * Both are set only when arguments is non-null; reading them otherwise throws.
     */
    lateinit var title: String
    lateinit var subtitle: String
    var initialPosition = 0
    var pageCount = 0
    /**
     * Chooses the back behaviour: null or empty pops the back stack, anything else dismisses the
     * dialog.
     */
    var returnTag: String? = ""

    var popupWindow: FolderPopupWindow? = null

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        EventDispatcher.onEvent(StringCipher.decode(byteArrayOf(), 11))
        // Passing false leaves attaching the root view to the caller.
        binding = ThumbnailAdapter.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        AdLoader.loadAd(
            oOOooOoo.oo00000O(byteArrayOf(), 240),
            binding.adContainer,
            this,
            CameraAdStyle1Holder(),
            FolderSelectHandler
        )

        binding.backButton.setOnClickListener {
            EventDispatcher.onEvent(StringCipher.decode(byteArrayOf(), 61))
            if (returnTag.isNullOrEmpty()) {
                // If fragmentManager is null, the back button does nothing.
                fragmentManager?.popBackStack()
            } else {
                dismiss()
            }
        }

        binding.selectorView.setOnClickListener {
            // The observer is registered on every click of the selector.
            viewModel.folders.observe(viewLifecycleOwner, FolderListObserver(this))
            popupWindow?.apply {
                // The popup appears only if popupWindow is non-null.
                showAsDropDown(binding.anchorView, 0, 0)
                // 背景变暗
                val lp = requireActivity().window.attributes
                // A window alpha of 0.7 dims the activity behind the popup.
                lp.alpha = 0.7f
                requireActivity().window.attributes = lp
                // 添加动画效果
                ViewCompat.animate(binding.arrowView).setDuration(300).rotation(-180f).start()
            }
        }

        arguments?.apply {
            initialPosition = getInt(StringCipher.decode(byteArrayOf(), 131))
            pageCount = getInt(StringCipher.decode(byteArrayOf(), 172))
            // With a default of "", a missing key yields "" rather than null; getInt yields 0.
            title = getString(oOOooOoo.oo00000O(byteArrayOf(), 248), "")
            subtitle = getString(StringCipher.decode(byteArrayOf(), 209), "")
            returnTag = getString(StringCipher.decode(byteArrayOf(), 196), "")
        }

        // 申请权限，授权后加载图片
        PermissionRequester.requestPermissions(this, arrayOf<String>()) { granted ->
            if (granted) {
                // Reached only when permission is granted; denial shows a short toast and loads
                // nothing.
                viewModel.loadImages()
            } else {
                Toast.makeText(
                    requireContext(),
                    oOOooOoo.oo00000O(byteArrayOf(), 154),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        adapter = BackgroundMultiAdapter(items, viewLifecycleOwner)
        binding.recyclerView.apply {
            // A vertical grid of three columns, in which GallerySpanSizeLookup decides how many
            // columns each position takes.
            layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false).apply {
                spanSizeLookup = GallerySpanSizeLookup(this@GalleryDialogFragment)
            }
            // The 8 dp spacing is converted to pixels for the current screen.
            spacingDecoration = SpacingItemDecoration(DensityUtil.dp2px(requireContext(), 8), true)
            addItemDecoration(spacingDecoration!!)
            // The this@ label is needed because inside apply a bare adapter would refer to
            // RecyclerView's own property.
            adapter = this@GalleryDialogFragment.adapter
        }
        adapter?.o0Oo0O00_4 = GalleryItemClickListener(this)

        // Both the initial load and folder switches arrive here, and updates stop once the view is
        // destroyed.
        viewModel.images.observe(viewLifecycleOwner) {
            adapter?.Ooooo0o(it)
        }
    }


    override fun onDismissed() {
        // 箭头旋转动画
        ViewCompat.animate(binding.arrowView).setDuration(300).rotation(0f).start()
    }

    // 切换文件夹
    override fun onFolderSelected(folder: FolderInfo) {
        DownloadLogger.run { getLogger().log(StringCipher.decode(byteArrayOf(), 133) + folder.name) }
        // postValue delivers the list on the main thread after this method returns, so the adapter
        // refreshes after the title changes.
        viewModel.images.postValue(folder.items)
        binding.titleView.text = folder.name
        popupWindow?.dismiss()
    }

    /**
     * Empty override; nothing needs preparing.
     */
    override fun onPrepare() {}

    companion object FragmentFactory {
        private val TAG = oOOooOoo.oo00000O(byteArrayOf(), 170)

        fun newInstance(mode: String): GalleryDialogFragment {
            val bundle = Bundle().apply {
                // Stores only the mode; other keys are absent, so onActivityCreated falls back to
                // 0 and empty strings for them.
                putString(StringCipher.decode(byteArrayOf(), 69), mode)
            }
            val fragment = GalleryDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
