/*
 * Hosts one cleaning screen that picks its child fragment from an integer page type in the
 * launching intent, sets the matching title, and shows or hides an action button. initView does
 * the setup: it reads the intent extras into the shared SortViewModel, builds a fragment for type
 * 2, 3 or 4, and attaches it unless the fragment manager has already restored one.
 * onActivityResult then forwards results to whichever fragment is held in currentFragment. On
 * destroy, the global selection state is cleared.
 */
package app.media.ok

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.mvvm.BaseViewModel
import app.ui.mvvm.BindingActivity
import app.media.model2.NavigationEntry
import app.cart.ui.FileCleanTabFragment
import app.cart.ui.ImgCleanFragment
import app.selection.SelectionManager
import app.ui.viewmodel.SortViewModel
import com.cleaner.res.R
import com.cleaner.res.databinding.ActivityMediaCleanBinding
import app.core.base.common.router.holder.RouterHolder
import com.protect.reflect.invoke.ReflectCalls
import app.text.codec.internal.strings.StringCodec
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.mediaClean.VideoCleanFragment
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

/**
 * 媒体清理页面
 *
 * 根据传入的类型展示对应的子 Fragment：
 *   - 2 → [ImgCleanFragment]（[ChildFragment.IMG]）
 *   - 3 → [VideoCleanFragment]（[ChildFragment.VIDEO]）
 *   - 4 → [FileCleanTabFragment]（[ChildFragment.DOCUMENT]）
 */
@Route(path = "/mc/activity/mediaClean")
class MediaCleanActivity : BindingActivity<ActivityMediaCleanBinding, BaseViewModel>() {

    /** 当前展示的子 Fragment（图片/视频/文档） */
    var currentFragment: Fragment? = null

    /** 当前子页面类型 */
    private var childFragment: ChildFragment = ChildFragment.IMG

    /** 创建 ViewModel */
    override fun createViewModel(): BaseViewModel {
        // The ViewModel is declared as BaseViewModel but is always built as a SortViewModel,
        // because initView casts viewModel to SortViewModel. Returning any other type would make
        // those casts throw ClassCastException.
        return ViewModelProvider(this, SortViewModel.Factory()).get(SortViewModel::class.java)
    }

    /** 获取布局 ID */
    override val layoutId: Int get() {
        return R.layout.cleanup_activity_media_clean
    }

    /**
     * 转发 Activity 返回结果给子 Fragment
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the image and video fragments receive results, through their models' onResult. A
        // document fragment (type 4) or a null currentFragment gets nothing. super is still called
        // in every case.
        if (currentFragment is ImgCleanFragment) {
            val imgCleanModel = (currentFragment as ImgCleanFragment).cleanModel
            imgCleanModel?.onResult(requestCode, resultCode)
        } else if (currentFragment is VideoCleanFragment) {
            val videoCleanVm = (currentFragment as VideoCleanFragment).cleanViewModel
            videoCleanVm?.onResult(requestCode, resultCode)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Intentionally empty; all setup, including reading the intent, happens in initView.
     */
    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * 销毁时清空选择状态
     */
    override fun onDestroy() {
        super.onDestroy()
        // SelectionManager is a shared singleton, so clearing it here keeps selections from this
        // screen from showing up on the next screen that uses it.
        SelectionManager.instance.clearSelection()
    }

    /**
     * 初始化页面：刘海屏适配，并根据传入类型选择子 Fragment
     */
    override fun initView() {
        val window: Window = getWindow()
        val view: View = ReflectCalls.callForView(byteArrayOf(), 45, window, 0)
        ReflectCalls.callWithInt(byteArrayOf(), 89, view, 1280)

        // 允许内容延伸到刘海区域
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The attributes are changed on a local reference and then assigned back, because the
            // window applies new layout parameters only when they are reassigned.
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // 解析 sortType / pageTypeId，选择对应子 Fragment
        val intent: Intent? = getIntent()
        // With no intent, no fragment is created or added and the title stays as it is; only the
        // click listeners below are set.
        if (intent != null) {
            (viewModel as SortViewModel).sortType = intent.getIntExtra(StringCodec.decode(byteArrayOf(), 65), 0)
            // A missing extra gives 0. Type 0, or any value other than 2, 3 or 4, matches no
            // branch, so currentFragment stays null and nothing is added unless a fragment was
            // restored.
            val pageTypeId = intent.getIntExtra(StringCodec.decode(byteArrayOf(), 135), 0)
            // 从单例缓存中取出数据，类型不符时为 null
            (viewModel as SortViewModel).selectedItem =
                RouterHolder.instance!!
                    .get(oOOooOoo.oo00000O(byteArrayOf(), 210)) as? NavigationEntry
            when (pageTypeId) {
                3 -> {
                    // 视频
                    childFragment = ChildFragment.VIDEO
                    binding.titleBar.toolbar.setTitle(oOOooOoo.oo00000O(byteArrayOf(), 16))
                    binding.actionView.visibility = View.VISIBLE
                    currentFragment = VideoCleanFragment()
                }

                2 -> {
                    // 图片
                    childFragment = ChildFragment.IMG
                    binding.titleBar.toolbar.setTitle(StringCodec.decode(byteArrayOf(), 54))
                    binding.actionView.visibility = View.VISIBLE
                    currentFragment = ImgCleanFragment()
                }

                4 -> {
                    // 文档
                    childFragment = ChildFragment.DOCUMENT
                    binding.titleBar.toolbar.setTitle(oOOooOoo.oo00000O(byteArrayOf(), 182))
                    binding.actionView.visibility = View.GONE
                    currentFragment = FileCleanTabFragment()
                }
            }
            // After recreation, for example on rotation, the fragment manager has already restored
            // the old child into the container. Using it instead of the fragment just built from
            // pageTypeId avoids stacking a second copy, and lets onActivityResult reach the live
            // instance.
            val restoredFragment = supportFragmentManager.findFragmentById(R.id.container)
            if (restoredFragment != null) {
                // 重建时沿用已恢复的子 Fragment
                currentFragment = restoredFragment
            } else if (currentFragment != null) {
                // commit schedules the add asynchronously, so the fragment is not attached yet
                // when initView returns.
                supportFragmentManager.beginTransaction()
                    .add(R.id.container, currentFragment!!)
                    .commit()
            }
        }

        // 点击后通过路由跳转
        binding.actionView.setOnClickListener(RouteClickListener)
        // 返回按钮
        binding.titleBar.toolbar.setNavigationOnClickListener { view: View? -> this@MediaCleanActivity.finish() }
    }

    /** 点击后通过 ARouter 跳转 */
    private object RouteClickListener : View.OnClickListener {
        /**
         * Every click opens the same route, whatever the page type. Because actionView is hidden
         * for type 4, this is only reachable from the image and video pages.
         */
        override fun onClick(view: View) {
            ARouter.getInstance()
                .build(StringCodec.decode(byteArrayOf(), 176))
                .navigation()
        }
    }
}
