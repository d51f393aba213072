/*
 * Shows wallpaper categories as tabs over a pager, backed by a view model shared at activity
 * scope. onCreateView hands this fragment to two observers, one for the wallpaper list and one for
 * the keywords, and they build the tab and pager content. onResume watches the UI state to show or
 * hide the loading views. It then checks the network and shows either the error panel or the tabs
 * and pager. The retry button in the error panel asks the view model to load the type list again,
 * and updateTabStyle restyles one tab for its selected or unselected look.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.bootstrap.EventDispatcher
import app.network.session.onDebouncedClick
import app.core.di.AppComponentHolder
import com.core.base.common.util.network.NetworkUtils
import com.google.android.material.tabs.TabLayout
import app.base.ui.BaseFragment
import app.base.viewmodel.BaseViewModel
import com.mc.cpyr.base.mvvm.EmptyState
import com.mc.cpyr.base.mvvm.ErrorState
import com.mc.cpyr.base.mvvm.LoadingState
import app.download.util.DownloadLogger
import com.mc.cpyr.module_wallpaper.R
import com.mc.cpyr.module_wallpaper.WallpaperLayouts
import com.mc.cpyr.module_wallpaper.databinding.WallpaperMainBinding
import app.wallpaper.detail.PagerSetupObserver
import app.wallpaper.detail.TypeListObserver
import app.wallpaper.detail.WallpaperTabFragment
import app.wallpaper.model.WallpaperViewModel
import app.util.text.codec.cipher.StringCipher
import app.strings.StringDecoder

@Route(path = "/wallpaper/main")
class WallpaperFragment : BaseFragment<WallpaperMainBinding, WallpaperViewModel>() {
    /**
     * Tab pages for the pager; onResume empties this list whenever the network check fails.
     */
    val itemList: MutableList<WallpaperTabFragment> by lazy { ArrayList() }

    /**
     * Uses the activity as the store, so every fragment in the same activity that asks for this
     * class gets the same instance. First access needs the fragment attached, since
     * requireActivity throws otherwise.
     */
    val viewModel: WallpaperViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Used by the error and empty states and by the offline branch in onResume.
     */
    private fun hideLoadingState() {
        binding.loadingSpinner.visibility = View.GONE
        binding.loadingText.visibility = View.GONE
    }

    /**
     * The custom layout is set only while the tab has none, so repeated calls reuse the same view.
     * Both states copy the tab text at 20dp: selected gets bold with the select2 color, unselected
     * gets the default typeface and color. A null tab changes nothing. The fragment must be
     * attached, because a null context makes the !! throw.
     */
    fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        if (tab?.customView == null && tab != null) {
            tab.setCustomView(WallpaperLayouts.magic_camera_tab_select)
        }

        val tvTabCustomTextSelect: TextView? = tab?.customView?.findViewById(R.id.tab_custom_text_select)


        if (selected) {
            tvTabCustomTextSelect?.apply {
                text = tab?.text
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                setTextColor(
                    this@WallpaperFragment.context?.resources?.getColor(R.color.tab_text_color_select2)!!
                )
                typeface = Typeface.DEFAULT_BOLD
            }
        } else {
            tvTabCustomTextSelect?.apply {
                text = tab?.text
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                typeface = Typeface.DEFAULT
                setTextColor(
                    this@WallpaperFragment.context?.resources?.getColor(R.color.tab_text_color)!!
                )
            }
        }
    }


    /**
     * Gives the base class the same activity-scoped model used everywhere in this fragment.
     */
    override fun provideViewModel(): BaseViewModel = viewModel

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): WallpaperMainBinding =
        WallpaperMainBinding.inflate(inflater, container, false)

    override fun showMessage(message: String) {

    }

    override fun initView() {
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 215))
        // Debounced so quick repeated taps do not start several reloads.
        binding.networkAbnormal.btnClick.onDebouncedClick {
            viewModel.loadWallpaperTypeList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class builds the binding and view first, so the observers below attach to a
        // view that already exists.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        DownloadLogger.instance.log(StringDecoder.decode(byteArrayOf(), 153))

        // Tied to viewLifecycleOwner, so both observers stop when the view is destroyed, even
        // though the fragment itself may live on.
        viewModel.wallpapers.observe(viewLifecycleOwner, TypeListObserver(this))
        viewModel.keywords.observe(viewLifecycleOwner, PagerSetupObserver(this))
        return view
    }

    override fun onResume() {
        super.onResume()
            // Observed with the fragment as owner; states other than loading, error and empty fall
            // through the when and change nothing.
            viewModel.uiState.observe(this) { state ->
                when (state) {
                    is LoadingState -> {
                        DownloadLogger.instance.log(StringCipher.decrypt(byteArrayOf(), 121))
                        // 显示加载视图
                        binding.loadingSpinner.visibility = View.VISIBLE
                        binding.loadingText.visibility = View.VISIBLE
                    }

                    is ErrorState -> {
                        DownloadLogger.instance.log(StringDecoder.decode(byteArrayOf(), 175))
                        // 隐藏加载视图
                        hideLoadingState()
                    }

                    is EmptyState -> {
                        DownloadLogger.instance.log(StringDecoder.decode(byteArrayOf(), 156))
                        // 隐藏加载视图
                        hideLoadingState()
                    }
                }
            }

        // isAdded is checked first, so requireContext is only reached while attached. A detached
        // fragment is handled the same as having no network.
        if (!(isAdded && NetworkUtils.isNetworkAvailable(requireContext()))
        ) {
            hideLoadingState()
            binding.llNetworkAbnormal.visibility = View.VISIBLE
            binding.tabScrollView.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
            itemList.clear()
            // The toast uses the application context, so it does not depend on this fragment's
            // context.
            Toast.makeText(
                AppComponentHolder.baseAppComponent.application(),
                StringDecoder.decode(byteArrayOf(), 118),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Online: restores the tabs and pager and hides the error panel, undoing the offline
            // branch.
            binding.llNetworkAbnormal.visibility = View.GONE
            binding.tabScrollView.visibility = View.VISIBLE
            binding.viewPager.visibility = View.VISIBLE
        }
        DownloadLogger.instance.log(StringDecoder.decode(byteArrayOf(), 79))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseResources() {

    }
}
