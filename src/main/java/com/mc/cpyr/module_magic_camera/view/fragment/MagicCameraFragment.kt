/*
 * Hosts a home screen that fills a two-column grid with four face-effect entries and, when one is
 * tapped, stores its type, reports an event and navigates to another route. It also sets up the
 * toolbar, banner and action buttons. The CameraViewModel is scoped to the activity; observers
 * registered in onCreateView drive the tabs and pages, and an observer added in onResume drives
 * the loading indicator. initData calls setupToolbar and then loadFaceItems before building the
 * adapter, because the adapter is given the same items list that loadFaceItems fills and that the
 * click listener indexes by position.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.core.di.AppComponentHolder as AppHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.lib_base.base.BaseFragment
import app.base.viewmodel.BaseViewModel
import com.mc.cpyr.lib_base.base.CompleteState
import com.mc.cpyr.lib_base.base.ErrorState
import com.mc.cpyr.lib_base.base.LoadState
import com.mc.cpyr.lib_base.base.LoadingState
import com.mc.cpyr.lib_base.helper.FragmentHelper
import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.lib_core.config.CameraConfig
import app.camera.face.dispatch.FaceTypeManager as FaceTypeHolder
import app.download.util.DownloadLogger as AppLog
import com.mc.cpyr.lib_core.popup.PrivacyTipPopup
import com.mc.cpyr.lib_core.viewmodel.CameraViewModel
import com.mc.cpyr.module_magic_camera.R
import app.camera.face.FaceInfo as FaceItem
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentMainBinding
import app.magic.camera.main.ui.home.MagicHomeAdapter as MagicCameraAdapter
import app.strings.StringDecoder
import com.support.common.service.ServiceProvider
import app.bootstrap.EventDispatcher as StatReporter
import com.tz.gg.pipe.h5.TellaNix
import com.uikit.widget.ext.ClickExt
import com.uikit.widget.ext.PageRouter
import helpers.ui.ViewUtils
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

/**
 * The ARouter route annotation registers this fragment under the path given here, so it can be
 * built by path instead of by class reference.
 */
@Route(path = "/magic/camera/home")
class MagicCameraFragment : BaseFragment() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Scoped to requireActivity(), so every fragment of the same activity that asks this way gets
     * the same CameraViewModel; NewInstanceFactory builds it through a no-argument constructor on
     * first access only.
     */
    val viewModel: CameraViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(CameraViewModel::class.java)
    }

    /**
     * Time of the last grid tap in epoch milliseconds; it starts at 0, so the first tap always
     * passes the one-second check.
     */
    var lastClickTime: Long = 0

    /**
     * Collected tab entries; the ErrorState branch in onResume empties this list.
     */
    val tabEntries: MutableList<TabEntry> by lazy {
        ArrayList<TabEntry>()
    }

    private val helper by lazy {
        FragmentHelper(this)
    }

    var pagerAdapter: FragmentStateAdapter? = null

    var currentIndex: Int = 0

    /**
     * Filled only by loadFaceItems and shared by reference with magicAdapter, so grid position n
     * maps directly to items[n] in the click listener.
     */
    var items: MutableList<FaceItem> = ArrayList()

    lateinit var magicAdapter: MagicCameraAdapter


    override fun initData() {
        AppLog.logger().log(StringDecoder.decode(byteArrayOf(), 105))
        AppLog.logger().log(
            oOOooOoo.oo00000O(byteArrayOf(), 115) + AppHolder.baseAppComponent.context().packageName
        )

        // When the running package name equals the decoded value, the action text is hidden and
        // removed from layout, the start icon is made invisible but keeps its space, and the title
        // text is replaced.
        if (AppHolder.baseAppComponent.context().packageName == oOOooOoo.oo00000O(byteArrayOf(), 228)){
            (binding as MagicFragmentMainBinding).homeContent.tvAction.apply {
                visibility = View.GONE
            }
            (binding as MagicFragmentMainBinding).homeContent.ivToolbarStart.apply {
                visibility = View.INVISIBLE
            }
            (binding as MagicFragmentMainBinding).homeContent.tvTitle.apply {
                text = StringDecoder.decode(byteArrayOf(), 36)
            }
        }

        setupToolbar()
        // Must run before the adapter is created below; calling initData again would append the
        // four entries a second time.
        loadFaceItems()
        // Init Adapter
        magicAdapter = MagicCameraAdapter(items)
        (binding as MagicFragmentMainBinding).homeContent.rvFaces.adapter = magicAdapter

        if (isAdded) {
            (binding as MagicFragmentMainBinding).homeContent.rvFaces.layoutManager =
                GridLayoutManager(requireContext(), 2)
        }
        magicAdapter.setOnItemClickListener { adapter, view, position ->
            val currentTimeMillis = System.currentTimeMillis()
            // Clicks within a second of the previous one are ignored
            if (currentTimeMillis - lastClickTime > 1000) {
                val type = items[position].type
                // The face type is stored before navigation so that the target route can read it.
                FaceTypeHolder.setFaceType(type)
                AppLog.logger().log(StringDecoder.decode(byteArrayOf(), 194) + type)

                // Branches on the enum ordinal, not on named constants, so reordering FaceType
                // changes which event is sent. Types with ordinal 4 or higher send no event but
                // still navigate.
                when (type.ordinal) {
                    0 -> {
                        StatReporter.onEvent(oOOooOoo.oo00000O(byteArrayOf(), 119))
                    }

                    1 -> {
                        StatReporter.onEvent(oOOooOoo.oo00000O(byteArrayOf(), 117))
                    }

                    2 -> {
                        StatReporter.onEvent(oOOooOoo.oo00000O(byteArrayOf(), 22))
                    }

                    3 -> {
                        StatReporter.onEvent(oOOooOoo.oo00000O(byteArrayOf(), 170))
                    }
                }

                ARouter.getInstance()
                    .build(oOOooOoo.oo00000O(byteArrayOf(), 55))
                    .navigation()
            }
            lastClickTime = currentTimeMillis
        }

        (binding as MagicFragmentMainBinding).bannerBar.ivBannerEntry.apply {
            visibility = View.GONE
            ClickExt.onSingleClick(this) {
                StatReporter.onEvent(StringDecoder.decode(byteArrayOf(), 34))

                val currentActivity = activity
                if (currentActivity is Activity) {
                    var pipeService = ServiceProvider.find(oOOooOoo.oo00000O(byteArrayOf(), 159)) as TellaNix?
                    pipeService?.isAvailable(requireContext())
                }
            }
        }
    }

    /**
     * 顶部栏
     */
    fun setupToolbar() {
        // The toolbar's title color is set from a resource. When the fragment is attached, its
        // left padding is replaced by 8 dp converted to pixels, and the other three paddings are
        // kept.
        val toolbar = (binding as MagicFragmentMainBinding).homeContent.toolbar
        ViewUtils.setTitleColorRes(toolbar, R.color.white)

        if(isAdded){

            val customToolbar = (binding as MagicFragmentMainBinding).homeContent.toolbar
            val context = requireContext()

            val statusBarHeight = ViewUtils.dp2px(context, 8)
            customToolbar.setPadding(
                statusBarHeight,
                customToolbar.paddingTop,
                customToolbar.paddingRight,
                customToolbar.paddingBottom
            )
        }

        // The safe cast skips action-bar setup when the host is not an AppCompatActivity.
        // requireActivity itself throws if the fragment is detached.
        val hostActivity = requireActivity() as? AppCompatActivity
        hostActivity?.setSupportActionBar((binding as MagicFragmentMainBinding).homeContent.toolbar)
        // The built-in title is suppressed so that only the layout's own title view shows.
        hostActivity?.supportActionBar?.setDisplayShowTitleEnabled(false)

        (binding as MagicFragmentMainBinding).homeContent.ivToolbarStart.setOnClickListener {
            StatReporter.onEvent(oOOooOoo.oo00000O(byteArrayOf(), 180))
            val context = requireContext()
            PageRouter.open(
                context,
                StringDecoder.decode(byteArrayOf(), 121),
                StringDecoder.decode(byteArrayOf(), 48)
            )
        }

        (binding as MagicFragmentMainBinding).homeContent.ivToolbarEnd.setOnClickListener {
            StatReporter.onEvent(oOOooOoo.oo00000O(byteArrayOf(), 209))

            val currentActivity = activity
            // The pipe service lookup runs only while the fragment still has an activity. The
            // lookup key here comes from StringDecoder, while the banner handler uses a different
            // decoder.
            if (currentActivity is Activity) {
                var pipeService = ServiceProvider.find(StringDecoder.decode(byteArrayOf(), 1)) as TellaNix?
                pipeService?.isAvailable(requireContext())
            }
        }
    }

    /**
     * Restyles a tab's label. The tab's custom view must carry a TextView as its tag, otherwise
     * the cast fails. Both states use 20 dp text; selected tabs get bold text, a decoded color and
     * the select_tab_yes background, and unselected tabs get normal text and select_tab_no.
     */
    fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        // The styled TextView is kept as the tag of the tab's custom view
        val customView = tab?.customView?.tag as TextView

        if (selected) {
            customView.text = tab!!.text.toString()
            customView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F)
            customView.setTextColor(
                Color.parseColor(
                    StringDecoder.decode(byteArrayOf(), 133)
                )
            )
            customView.typeface = Typeface.DEFAULT_BOLD
            customView.setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.select_tab_yes
                )
            )
        } else {
            customView.text = tab!!.text.toString()
            customView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F)
            customView.typeface = Typeface.DEFAULT
            customView.setTextColor(
                Color.parseColor(
                    StringDecoder.decode(byteArrayOf(), 227)
                )
            )
            customView.setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.select_tab_no
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call comes first, and every binding cast in this method follows it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        AppLog.logger().log(StringDecoder.decode(byteArrayOf(), 66))

        // Layout params of the header inside the AppBarLayout
        val toolbarLp = (binding as MagicFragmentMainBinding).llHeader.layoutParams as AppBarLayout.LayoutParams

        // Disables scrolling behavior, i.e., the header will no longer scroll with the content
        toolbarLp.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL

        // Observing with viewLifecycleOwner ties these observers to the view's lifetime, so they
        // are removed when the view is destroyed.
        viewModel.tabData.observe(viewLifecycleOwner, TabsObserver(this))
        viewModel.pageData.observe(viewLifecycleOwner, PagesObserver(this))
        (binding as MagicFragmentMainBinding).tabLayout.addOnTabSelectedListener(TabSelectedListener(this))
        (binding as MagicFragmentMainBinding).btnAction.setOnClickListener(ActionClickListener(this))
        ClickExt.onSingleClick((binding as MagicFragmentMainBinding).homeContent.tvAction, ActionClickHandler)
        return view
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToParent is false because the fragment host attaches the returned root view
        // itself.
        return MagicFragmentMainBinding.inflate(
            inflater,
            container,
            false
        )
    }


    /**
     * Hands the base class the same activity-scoped instance this fragment uses.
     */
    override fun createViewModel(): BaseViewModel = viewModel

    override fun onFirstVisible() {

    }

    override fun onVisibleChanged() {
    }

    override fun onResume() {
        super.onResume()
        AppLog.logger().log(StringDecoder.decode(byteArrayOf(), 68))
        // Uses the fragment itself as lifecycle owner. Loading shows the progress bar and loading
        // text; Complete and Error hide both, and Error also empties tabEntries.
        viewModel.loadState.observe(this, Observer<LoadState> {
            when (it) {
                is LoadingState -> {
                    AppLog.logger().log(oOOooOoo.oo00000O(byteArrayOf(), 90))
                    (binding as MagicFragmentMainBinding).progressBar.visibility = View.VISIBLE
                    (binding as MagicFragmentMainBinding).tvLoading.visibility = View.VISIBLE
                }

                is CompleteState -> {
                    AppLog.logger().log(StringDecoder.decode(byteArrayOf(), 244))
                    (binding as MagicFragmentMainBinding).progressBar.visibility = View.GONE
                    (binding as MagicFragmentMainBinding).tvLoading.visibility = View.GONE
                }

                is ErrorState -> {
                    AppLog.logger().log(oOOooOoo.oo00000O(byteArrayOf(), 161))
                    (binding as MagicFragmentMainBinding).progressBar.visibility = View.GONE
                    (binding as MagicFragmentMainBinding).tvLoading.visibility = View.GONE
                    tabEntries.clear()
                }

            }

        })

        // The MMKV value defaults to 0 when absent, so the privacy popup appears only once the
        // stored count is 2 or more. For example, stored 1 shows nothing and stored 2 shows the
        // popup.
        if (CameraConfig.instance.mmkv.decodeLong(oOOooOoo.oo00000O(byteArrayOf(), 140), 0L) >= 2L) {
            AppLog.logger().log(StringDecoder.decode(byteArrayOf(), 35))
            PrivacyTipPopup()
                .show(
                    parentFragmentManager,
                    oOOooOoo.oo00000O(byteArrayOf(), 80)
                )

        }
    }


    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Appends exactly four entries, each with its FaceType, icon, the type's value and a decoded
     * label. Their order is the grid order that the click listener indexes.
     */
    fun loadFaceItems() {
        items.add(
            FaceItem(
                FaceType.BACK_CHILDHOOD,
                R.drawable.magic_camera_home_back_childhood_icon,
                FaceType.BACK_CHILDHOOD.value,
                StringDecoder.decode(byteArrayOf(), 22)
            )
        )
        items.add(
            FaceItem(
                FaceType.SWAP_GENDER,
                R.drawable.magic_camera_home_gender_icon,
                FaceType.SWAP_GENDER.value,
                StringDecoder.decode(byteArrayOf(), 87)
            )
        )
        items.add(
            FaceItem(
                FaceType.CARTOON,
                R.drawable.magic_camera_home_cartoon_icon,
                FaceType.CARTOON.value,
                oOOooOoo.oo00000O(byteArrayOf(), 147)
            )
        )

        items.add(
            FaceItem(
                FaceType.AGE_CHANGE,
                R.drawable.magic_camera_home_ageing_icon,
                FaceType.AGE_CHANGE.value,
                StringDecoder.decode(byteArrayOf(), 128)
            )
        )
    }


}
