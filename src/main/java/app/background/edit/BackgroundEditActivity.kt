/*
 * Runs the background-change edit screen. initData inflates the layout into binding, copies the
 * launch extras into fields and posts the image path and title to ScreenViewModel. initViews
 * configures the window and sticker view, wires the click handlers, LiveData observers and a
 * horizontal snapping thumbnail list, then asks ChangeBgMainViewModel to load backgrounds. Each
 * helper receives the activity itself and works on its public fields, and the companion accessors
 * expose the private layoutManager. initViews reads binding, which only initData assigns, so
 * initData must run first.
 */
package app.background.edit

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.changebg.feature.edit.R
import app.background.picker.ThumbnailAdapter
import app.changebg.feature.edit.databinding.ChangeBgActivityEditBinding
import app.background.picker2.BackPressAction
import app.background.picker2.BackgroundChangeObserver
import app.changebg.feature.edit.ui.action.BackgroundListObserver
import app.background.picker2.BackgroundTaskObserver
import app.background.picker2.ThumbnailAdapter as BottomPrimaryClickAction
import app.background.picker2.BackgroundPickClickListener
import app.background.picker2.GroupedItemsObserver
import app.changebg.feature.edit.ui.action.ImagePathObserver
import app.changebg.feature.edit.ui.action.InitViewsCoroutine
import app.background.picker2.LiveDataObserver
import app.background.picker2.TabTitlesObserver
import app.background.picker2.ItemClickListener
import app.background.picker2.RecyclerScrollListener
import app.background.picker2.ActionDownListener
import app.background.picker2.ActivityFinishCallback
import app.background.picker2.ShowEditLayoutsAction
import app.background.picker2.TabPagerHost
import app.background.picker2.GalleryOpenAction
import app.background.picker2.ExitTipClickHandler
import app.changebg.vm.ScreenViewModel
import ad.dialog2.ChangeBgHandleImageAniDialog
import ad.dialog2.ChangeBgTipsDialog
import app.download.util.DownloadLogger
import app.image.model.TemplateItem
import app.camera.cartoon.vm.ChangeBgMainViewModel
import com.uikit.widget.ext.ClickExt
import app.framework.core.lib.base.activity.BaseActivity
import app.bootstrap.EventDispatcher
import app.strings.StringDecoder
import app.strings.outline.core.StringOutlines
import app.util.CoroutineUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.molule_change_background.sticker.StickerView
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import common.task.launch.ext.showForResult

/**
 * 换背景的编辑界面
 */
@Route(path = "/change/background/edit")
class BackgroundEditActivity : BaseActivity() {

    /**
     * Assigned in initViews, wrapping items; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ThumbnailAdapter
    var isLoaded = false
    /**
     * This list is handed to the thumbnail adapter in initViews, and nothing in this class adds to
     * it.
     */
    var items = mutableListOf<TemplateItem>()
    var templateIndex = 0
    /**
     * Read from the launch extras; getInt yields 0 when the key is absent.
     */
    var position =0

    /**
     * Filled by getString(...).toString(), so a missing extra becomes the text "null" rather than
     * throwing.
     */
    lateinit var templateId: String
    private lateinit var title: String
    var pageIndex: Int = 0
    var pageMap = HashMap<Int, List<Int>>()
    lateinit var imagePath: String
    /**
     * Starts at -1, below every valid list index.
     */
    var selectedIndex = -1
    var isEditing: Boolean = false

    lateinit var binding: ChangeBgActivityEditBinding
    /**
     * Scoped to this activity's ViewModelStore, so repeated access returns the same instance;
     * NewInstanceFactory needs a public no-argument constructor.
     */
    val viewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }
    val pageViewModel: ScreenViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ScreenViewModel::class.java)
    }
    /**
     * Horizontal and not reversed; it is private, so helpers reach it through layoutManagerOf.
     */
    private val layoutManager: LinearLayoutManager by lazy {
            LinearLayoutManager(this@BackgroundEditActivity, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * The lazy getter reads binding, so touching stickerView before initData has run throws.
     */
    val stickerView:StickerView by lazy {
        binding.stickerView
    }

    /**
     * Built on first use and reused afterwards.
     */
    val handleImageDialog: ChangeBgHandleImageAniDialog by lazy {
        ChangeBgHandleImageAniDialog()
    }

    /**
     * Inflates the layout first so that binding exists before anything reads it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.change_bg_activity_edit)
        // apply runs only when extras exist; without them the lateinit strings stay unset and
        // later reads throw.
        intent.extras?.apply {
            position = getInt(StringDecoder.decode(byteArrayOf(), 33))
            DownloadLogger.logger().log(StringDecoder.decode(byteArrayOf(), 149) + position)
            templateIndex = getInt(oOOooOoo.oo00000O(byteArrayOf(), 13))
            DownloadLogger.logger().log(oOOooOoo.oo00000O(byteArrayOf(), 6) + templateIndex)
            templateId = getString(StringDecoder.decode(byteArrayOf(), 146)).toString()
            DownloadLogger.logger().log(StringDecoder.decode(byteArrayOf(), 208) + templateId)
            title = getString(oOOooOoo.oo00000O(byteArrayOf(), 48)).toString()
            DownloadLogger.logger().log(StringDecoder.decode(byteArrayOf(), 44) + title)
            imagePath = getString(StringDecoder.decode(byteArrayOf(), 227)).toString()
            DownloadLogger.logger().log(oOOooOoo.oo00000O(byteArrayOf(), 18) + imagePath)
            // postValue queues delivery on the main thread. Observers attached later in initViews
            // still receive the value, because LiveData hands its latest value to each new active
            // observer.
            pageViewModel.imagePath.postValue(imagePath)
            pageViewModel.title.postValue(title)
        }
    }

    override fun initViews() {
        val view = StringOutlines.decorViewOf(byteArrayOf(), 45, window, 0)
        // 内容延伸到状态栏下
        StringOutlines.setSystemUiVisibility(byteArrayOf(), 89, view, 1280)
        // Display cutout mode exists from API 28. The attributes are assigned back to the window
        // so that the change is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = this
            }
        }

        // 浅色状态栏
        val decorView = window.decorView
        StringOutlines.setSystemUiVisibility(byteArrayOf(), 167, decorView, 9216)
        EventDispatcher.onEvent(oOOooOoo.oo00000O(byteArrayOf(), 56))
        // The border is hidden with an immediate invalidate, then icons are shown with
        // postInvalidate, which redraws from the UI queue.
        stickerView.showBorder = false
        stickerView.invalidate()

        stickerView.showIcons = true
        stickerView.postInvalidate()

        // ClickExt.onSingleClick wraps each button, and every action gets this activity to act on.
        ClickExt.onSingleClick(binding.backButton, BackPressAction(this))
        ClickExt.onSingleClick(binding.topBar.titleText, ShowEditLayoutsAction(this))
        ClickExt.onSingleClick(binding.topBar.primaryButton, GalleryOpenAction(this))
        ClickExt.onSingleClick(binding.topBar.secondaryButton, ExitTipClickHandler(this))
        ClickExt.onSingleClick(binding.bottomBar.primaryButton, BottomPrimaryClickAction(this))
        ClickExt.onSingleClick(binding.bottomBar.secondaryButton, BackgroundPickClickListener(this))

        CoroutineUtils.launch(CoroutineUtils.mainScope(), block = InitViewsCoroutine(this))

        // These observers are tied to this activity's lifecycle and stop receiving values once it
        // is destroyed.
        pageViewModel.items.observe(this, LiveDataObserver(this))
        pageViewModel.title.observe(this, TabPagerHost(this))
        pageViewModel.imagePath.observe(this, ImagePathObserver(this))
        pageViewModel.backgroundChange.observe(this, BackgroundChangeObserver(this))
        viewModel.typeNames.observe(this, TabTitlesObserver(this))
        pageViewModel.subtitle.observe(this, BackgroundTaskObserver(this))

        adapter = ThumbnailAdapter(items)
        binding.listPanel.recyclerView.adapter = adapter
        binding.listPanel.recyclerView.layoutManager = layoutManager
        // LinearSnapHelper settles the nearest thumbnail to the centre after each scroll or fling.
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.listPanel.recyclerView)

        adapter.setOnItemClickListener(ItemClickListener(this))
        binding.listPanel.recyclerView.setOnTouchListener(ActionDownListener(this))

        binding.listPanel.recyclerView.addOnScrollListener(RecyclerScrollListener(this))

        // Observers on selectedItem are added after this call, and they still get its current
        // value once the activity is started.
        viewModel.loadBackgrounds()

        // Both observers watch the same selectedItem LiveData, so each change reaches both of
        // them.
        viewModel.selectedItem.observe(this, BackgroundListObserver(this))
        viewModel.selectedItem.observe(this, GroupedItemsObserver(this))
    }

    companion object {

        /**
         * These static accessors give the helper classes access to the private layoutManager and
         * to binding.
         */
        @JvmStatic
        fun layoutManagerOf(activity: BackgroundEditActivity): LinearLayoutManager {
            return activity.layoutManager
        }

        @JvmStatic
        fun bindingOf(activity: BackgroundEditActivity): ChangeBgActivityEditBinding {
            return activity.binding
        }

        /**
         * 弹出提示对话框，并监听其结果
         */
        @JvmStatic
        fun showTipsDialog(activity: BackgroundEditActivity, title: String, message: String) {
            // Records an event, then builds the dialog arguments from the message and adds the
            // title and message under their own keys.
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 110))
            val bundle = StringOutlines.newBundle(byteArrayOf(), 236, message)
            bundle.putString(oOOooOoo.oo00000O(byteArrayOf(), 82), title)
            bundle.putString(oOOooOoo.oo00000O(byteArrayOf(), 64), message)
            val dialog = ChangeBgTipsDialog()
            dialog.arguments = bundle
            // The dialog is shown for a result on the activity's fragment manager, and that result
            // is passed along with an ActivityFinishCallback bound to the activity.
            oOO00OOO.oOOooOoo.oOOooOoo.oo00oOo.oOOooOoo.o0Oo0O00(
                dialog.showForResult(activity.supportFragmentManager, oOOooOoo.oo00000O(byteArrayOf(), 213)),
                null,
                null,
                ActivityFinishCallback(activity),
                3
            )
        }
    }

}
