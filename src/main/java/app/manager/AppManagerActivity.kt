/*
 * Hosts a two-tab screen of app lists, with search, sort popups and an uninstall button, and shows
 * its content behind the status bar. onCreate binds the views, subscribes observers to the view
 * model's message, sortStates and loading data, and links the tab strip to a ViewPager holding one
 * fragment per tab. Listener and observer classes get the activity passed in and reach its views
 * through the companion accessors, showPopup and updateTabView. Each sort popup shows check states
 * read from sortStates and reports choices through RadioCheckListener and PopupDismissListener.
 * Touches outside a focused EditText hide the soft keyboard.
 */
package app.manager

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.cleanup.common.utils.ResourceUtil as ResourceProvider
import app.cleanup.module.manager.R
import app.cleanup.state.CleanupStateViewModel as AppManagerViewModel
import app.cleanup.list.TabPagerAdapter as AppManagerPagerAdapter
import app.cleanup.appmanager.AppManagerFragment as FirstTabFragment
import app.cleanup.appmanager.BooleanObserver as LoadingObserver
import app.cleanup.appmanager.TextVisibilityObserver as MessageObserver
import app.cleanup.appmanager.PopupDismissListener
import app.cleanup.appmanager.ResetClickListener as SearchCloseClickListener
import app.cleanup.appmanager.SearchFocusChangeListener
import app.manager.SearchTextWatcher
import app.cleanup.appmanager.AppInstallTimeFragment as SecondTabFragment
import app.cleanup.appmanager.RadioCheckListener as SortCheckedChangeListener
import app.cleanup.appmanager.SortStateObserver
import app.cleanup.appmanager.TabSelectionListener as TabSelectedListener
import app.manager.UninstallClickListener
import app.logging2.AppLog as LogUtil
import com.guard.call.reflect.HiddenCalls as ReflectInvoker
import app.strings.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import app.util.text.codec.cipher.StringCipher

@Route(path = "/cl/fragment/app_manager")
class AppManagerActivity : AppCompatActivity() {
    /**
     * Pages in adapter order; index 0 and 1 line up with tab positions 0 and 1, so both lists must
     * stay the same length and order.
     */
    private var fragments: ArrayList<Fragment>? = null
    lateinit var viewModel: AppManagerViewModel
    lateinit var uninstallSizeText: TextView
    private lateinit var uninstallButton: LinearLayout
    private var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null
    private lateinit var headerToolbar: Toolbar
    private lateinit var titleLayout: LinearLayout
    lateinit var searchEditText: EditText
    lateinit var searchCloseButton: ImageView
    lateinit var searchButton: ImageView
    lateinit var pagerAdapter: AppManagerPagerAdapter
    lateinit var middleLayout: LinearLayout
    var popupWindow: PopupWindow? = null
    /**
     * Set in onCreate from tab positions 0 and 1; showPopup and the popup width read them, so they
     * must be set before any popup opens.
     */
    private lateinit var firstTab: TabLayout.TabView
    private lateinit var secondTab: TabLayout.TabView
    private lateinit var anchorTab: TabLayout.TabView

    /**
     * Content view is set first because every findViewById below depends on it, and the view
     * fields are assigned before the listeners and observers that are handed this activity are
     * attached.
     */
    @Suppress("DEPRECATION")
    @SuppressLint("WrongConstant")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_fragment_app_manager_main)
        val decorView: View = ReflectInvoker.invokeForView(byteArrayOf(), 45, window, 0)
        // Together these flags let the layout extend under the status bar while keeping the
        // reported insets stable.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        ReflectInvoker.invokeWithInt(byteArrayOf(), 89, decorView, option)
        // layoutInDisplayCutoutMode exists from API 28 on, and the changed attributes only take
        // effect once assigned back to the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }

        titleLayout = findViewById(R.id.title_layout)
        headerToolbar = findViewById(R.id.header_toolbar)
        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tabs)
        searchEditText = findViewById(R.id.search)
        searchButton = findViewById(R.id.search_button)
        searchCloseButton = findViewById(R.id.search_close_button)
        middleLayout = findViewById(R.id.middle_text)
        uninstallSizeText = findViewById(R.id.unInstall_btn_size)
        uninstallButton = findViewById(R.id.unInstall_btn)

        // Scoped to this activity, so the view model and its live data outlive configuration
        // changes; the observers are bound to this activity's lifecycle and get no updates until
        // it is started.
        viewModel = ViewModelProvider(this).get(AppManagerViewModel::class.java)
        viewModel.message.observe(this, MessageObserver(this))
        viewModel.sortStates.observe(this, SortStateObserver)
        viewModel.loading.observe(this, LoadingObserver)

        titleLayout.setBackgroundResource(android.R.color.transparent)
        headerToolbar.apply {
            navigationIcon = ResourceProvider.getResources().getDrawable(R.drawable.app_manager_back, null)
            setNavigationOnClickListener { onBackPressed() }
            setTitleTextColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 250)))
            title = StringDecoder.decode(byteArrayOf(), 12)
        }
        searchEditText.onFocusChangeListener = SearchFocusChangeListener(this)
        searchCloseButton.setOnClickListener(SearchCloseClickListener(this))
        searchEditText.addTextChangedListener(SearchTextWatcher(this))
        uninstallButton.setOnClickListener(UninstallClickListener(this))

        // Three titles are added and the first removed, leaving two, one per fragment created
        // below.
        val title: MutableList<String> = arrayListOf()
        title.add(StringCipher.decrypt(byteArrayOf(), 212))
        title.add(StringCipher.decrypt(byteArrayOf(), 48))
        title.add(StringDecoder.decode(byteArrayOf(), 64))
        title.removeAt(0)
        for (i in title.indices) {
            // The second addTab argument selects a tab only while the strip is empty, so just the
            // first tab starts selected.
            tabLayout?.let { it.addTab(it.newTab().setText(title[i]), it.tabCount == 0) }
        }
        // Each tab gets a custom view holding its title and a sort icon; updateTabView later
        // replaces it with the same layout but a different icon.
        for (i in title.indices) {
            val inflater = LayoutInflater.from(this)
            val contentView: View = inflater.inflate(R.layout.cleanup_app_manager_tab_item, null)
            val text: TextView = contentView.findViewById(R.id.tv)
            val sortType: ImageView = contentView.findViewById(R.id.popup_item_checkbox)
            text.text = title[i]
            sortType.background = resources.getDrawable(R.drawable.app_manager_pop_up)
            tabLayout?.getTabAt(i)?.customView = contentView
        }
        // Needs at least two tabs; with fewer, the non-null assertion throws.
        firstTab = tabLayout?.getTabAt(0)?.view!!
        secondTab = tabLayout?.getTabAt(1)?.view!!

        fragments = arrayListOf()
        fragments!!.add(FirstTabFragment())
        fragments!!.add(SecondTabFragment())
        pagerAdapter = AppManagerPagerAdapter(supportFragmentManager, fragments!!)
        viewPager?.adapter = pagerAdapter
        viewPager?.currentItem = 0
        // With only two pages, a limit of 3 keeps both fragments alive while switching tabs.
        viewPager?.offscreenPageLimit = 3
        // Swipes move the tab indicator; the tab listener on the next line handles taps in the
        // other direction.
        viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout?.addOnTabSelectedListener(TabSelectedListener(this))
    }

    companion object {
        const val defaultValue = 0

        /**
         * Picks a popup layout from value, checks its two radio buttons from sortStates, then
         * anchors the popup under a tab chosen by value; if value matches none of the anchor
         * cases, the popup is built but not shown.
         */
        fun showPopup(kdp: AppManagerActivity, value: String) {
            val contentView: View =
                if (value == StringDecoder.decode(
                        byteArrayOf(),
                        107
                    )
                ) {
                    LayoutInflater.from(kdp)
                        .inflate(R.layout.cleanup_app_manager_popup_window_app_size, null)
                } else if (value == StringDecoder.decode(
                        byteArrayOf(),
                        209
                    )
                ) {
                    LayoutInflater.from(kdp).inflate(
                        R.layout.cleanup_app_manager_popup_window_use_frequency,
                        null
                    )
                } else {
                    LayoutInflater.from(kdp)
                        .inflate(R.layout.cleanup_app_manager_popup_window_install_time, null)
                }
            val button2: RadioButton = contentView.findViewById(R.id.btnOne)
            val button3: RadioButton = contentView.findViewById(R.id.btnTwo)
            // Each popup reads its own pair of sortStates entries: indices 3 and 4, 1 and 2, or 5
            // and 6. When sortStates has no value, the safe call yields null, so neither button is
            // checked.
            when (value) {
                StringCipher.decrypt(byteArrayOf(), 18) -> {
                    if (kdp.viewModel.sortStates.value?.get(3) == true) button2.isChecked = true
                    if (kdp.viewModel.sortStates.value?.get(4) == true) button3.isChecked = true
                }

                StringDecoder.decode(byteArrayOf(), 179) -> {
                    if (kdp.viewModel.sortStates.value?.get(1) == true) button2.isChecked = true
                    if (kdp.viewModel.sortStates.value?.get(2) == true) button3.isChecked = true
                }

                else -> {
                    if (kdp.viewModel.sortStates.value?.get(5) == true) button2.isChecked = true
                    if (kdp.viewModel.sortStates.value?.get(6) == true) button3.isChecked = true
                }
            }

            val arw: RadioGroup = contentView.findViewById(R.id.popupList)
            // Width tracks the first tab plus 100 px; a tab 300 px wide gives a 400 by 200 px
            // popup.
            val popwidth = kdp.firstTab.width + 100
            kdp.popupWindow = PopupWindow(contentView, popwidth, 200)
            kdp.popupWindow!!.setBackgroundDrawable(
                kdp.resources.getDrawable(R.drawable.bg_pop_window)
            )
            // Paired with the background set above, this lets a tap outside the popup dismiss it,
            // which then runs PopupDismissListener.
            kdp.popupWindow!!.isOutsideTouchable = true
            when (value) {
                StringDecoder.decode(
                    byteArrayOf(),
                    235
                ) -> {
                    kdp.popupWindow?.showAsDropDown(kdp.secondTab, 0, 0)
                }

                StringCipher.decrypt(
                    byteArrayOf(),
                    117
                ) -> {
                    kdp.popupWindow!!.showAsDropDown(kdp.anchorTab, 0, 0)
                }

                StringCipher.decrypt(
                    byteArrayOf(),
                    35
                ) -> {
                    kdp.popupWindow!!.showAsDropDown(kdp.firstTab, 0, 0)
                }
            }
            // Both listeners receive value so they know which sort group the popup belongs to.
            arw.setOnCheckedChangeListener(SortCheckedChangeListener(kdp, value))
            kdp.popupWindow?.setOnDismissListener(PopupDismissListener(kdp, value))
        }

        /**
         * Rebuilds the custom view of the tab at position with the drawable id as its sort icon;
         * only positions 0 and 1 are valid, since the title list keeps two entries after the first
         * is removed.
         */
        fun updateTabView(kdp: AppManagerActivity, id: Int, position: Int) {
            val title: MutableList<String> = arrayListOf()
            title.add(StringDecoder.decode(byteArrayOf(), 190))
            title.add(StringCipher.decrypt(byteArrayOf(), 87))
            title.add(StringDecoder.decode(byteArrayOf(), 57))
            title.removeAt(0)

            val inflater = LayoutInflater.from(kdp)
            val contentView: View = inflater.inflate(R.layout.cleanup_app_manager_tab_item, null)
            val text: TextView = contentView.findViewById(R.id.tv)
            val sortType: ImageView = contentView.findViewById(R.id.popup_item_checkbox)
            sortType.background = kdp.resources.getDrawable(id)
            text.text = title[position]

            // The old custom view is cleared before the new one is set, so the tab never holds
            // both.
            kdp.tabLayout?.getTabAt(position)?.customView = null
            kdp.tabLayout?.getTabAt(position)?.customView = contentView
        }

        /**
         * These accessors expose the activity's views and view model to the listener and observer
         * classes it creates.
         */
        fun getSearchEditText(kdp: AppManagerActivity): EditText {
            return kdp.searchEditText
        }

        fun getSearchCloseButton(kdp: AppManagerActivity): ImageView {
            return kdp.searchCloseButton
        }

        fun getMiddleLayout(kdp: AppManagerActivity): LinearLayout {
            return kdp.middleLayout
        }

        fun getUninstallSizeText(kdp: AppManagerActivity): TextView {
            return kdp.uninstallSizeText
        }

        fun getSearchButton(kdp: AppManagerActivity): ImageView {
            return kdp.searchButton
        }

        fun getViewModel(kdp: AppManagerActivity): AppManagerViewModel {
            return kdp.viewModel
        }
    }

    public override fun onResume() {
        super.onResume()
        // The check runs on every resume, so a permission granted in system settings is picked up
        // on return.
        val hasPermission = uninstallApps()
        LogUtil.log(
            StringCipher.decrypt(byteArrayOf(), 195),
            StringCipher.decrypt(byteArrayOf(), 4) + hasPermission)
    }

    /**
     * Returns whether the app op is granted for this process and package. MODE_DEFAULT defers to
     * an ordinary permission check, MODE_ALLOWED gives true, and any other mode, such as
     * MODE_IGNORED, gives false.
     */
    private fun uninstallApps(): Boolean {
        val context = this
        context.let {
            val appOps = it.getSystemService(StringCipher.decrypt(byteArrayOf(), 170)) as AppOpsManager
            // checkOpNoThrow reports a denied op as a mode value and does not throw.
            val appOpsMode = appOps.checkOpNoThrow(
                    StringCipher.decrypt(byteArrayOf(), 184), android.os.Process.myUid(), packageName)
            return if (appOpsMode == AppOpsManager.MODE_DEFAULT) {
                context.checkCallingOrSelfPermission(StringDecoder.decode(byteArrayOf(), 7)) == PackageManager.PERMISSION_GRANTED
            } else {
                appOpsMode == AppOpsManager.MODE_ALLOWED
            }
        }
    }

    /**
     * A null token does nothing. HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with
     * SHOW_FORCED.
     */
    fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val manager = getSystemService(StringCipher.decrypt(byteArrayOf(), 32)
            ) as InputMethodManager
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Hides the keyboard when a press lands outside the focused EditText, and always passes the
     * event on to super so views still receive it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = this.currentFocus
            if (currentFocus != null) {
                if (currentFocus !is EditText) {
                    //注意这里需要做以下判断 (view instanceof EditText)
                } else {
                    val location = intArrayOf(0, 0)
                    // Window coordinates match ev.x and ev.y, which the activity receives relative
                    // to its window.
                    currentFocus.getLocationInWindow(location)
                    val left = location[0]
                    val top = location[1]
                    // An EditText at left 40, top 200, 600 wide and 100 high covers x 40 to 640
                    // and y 200 to 300; a press at (700, 250) falls outside, so the keyboard is
                    // hidden.
                    val bottom = top + currentFocus.height
                    val right = left + currentFocus.width
                    val event = ev.x
                    val eventY = ev.y
                    // 点击位置如果是EditText的区域，忽略它，不收起键盘。
                    if (!(event > left && event < right && eventY > top && eventY < bottom)) {
                        hideKeyboard(currentFocus.windowToken)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
