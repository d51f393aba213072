/*
 * Shows a two-tab gallery screen: a ViewPager driven by PhotoPagerAdapter is linked to a TabLayout
 * whose strip gets middle dividers and whose titles come from string resources. TabChangeListener
 * writes each selection to the file log and sends an analytics event for tab 0 or 1. onResume and
 * the back button both send events and show tips, the back button then finishing the activity.
 * applyImmersiveWindow lays content out behind the status bar and display cutout.
 */
package app.photogallery

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import app.bootstrap.EventDispatcher
import com.example.app.common.util.dpToPx
import app.camera.face.dispatch.FaceTypeManager
import com.example.app.photo.R
import app.photo.ui.adapter.PhotoPagerAdapter
import app.ui.binding2.TabPagerBinding as PhotoActivityGalleryBinding
import app.logging.FileLogger
import com.framework.base.common.ui.activity.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.guard.call.reflect.HiddenCalls
import app.util.text.codec.cipher.StringCipher
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

/**
 * 相册页面
 * 包含 Tab 切换：相册 / 模特
 */
@Route(path = "/photo/gallery")
class PhotoGalleryActivity : BaseActivity(){

    companion object {
        const val TAB_ALBUM = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<PhotoActivityGalleryBinding>(this, R.layout.photo_activity_gallery)
        val adapter = PhotoPagerAdapter(this)
        binding.viewPager.adapter = adapter

        // 设置 Tab 分割线
        val tabStrip = binding.tabLayout.getChildAt(0) as LinearLayout
        tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        tabStrip.dividerDrawable = ContextCompat.getDrawable(this, R.drawable.photo_tab_divider_vertical)
        // dpToPx converts 12 dp to pixels for the screen density, for example 36 px at density
        // 3.0, insetting each divider from the strip's top and bottom.
        tabStrip.dividerPadding = 12.0f.dpToPx()

        val tabSelectedListener = TabChangeListener()
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)

        // attach() needs the adapter set beforehand; the mediator then creates one tab per adapter
        // page and calls this lambda with each position to set its title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = when (position) {
                    TAB_ALBUM -> getString(R.string.photo_title)
                    // Position 1 is the model tab; any position above 1 gets a null title, so a
                    // third adapter page would appear as an untitled tab.
                    1 -> getString(R.string.model_picture_title)
                    else -> null
                }
            }.attach()



        // 返回按钮
        binding.backButton.setOnClickListener {
            // The event and tips run before finish(), while the activity is still alive.
            EventDispatcher.logEvent(StringCipher.decode(byteArrayOf(), 194))
            FaceTypeManager.showTips(oOOooOoo.oo00000O(byteArrayOf(), 135))
            finish()
        }
    }

    /**
     * Only selection is handled; unselecting a tab or tapping the current tab again does nothing,
     * so reselecting sends no event.
     */
    inner class TabChangeListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            FileLogger.log(oOOooOoo.oo00000O(byteArrayOf(), 82) + tab?.position)
            // A null tab yields a null position, matches neither branch and sends no event, while
            // the file log above records the text null.
            if(tab?.position == 0){
                EventDispatcher.logEvent(oOOooOoo.oo00000O(byteArrayOf(), 89))
            }else if(tab?.position == 1){
                EventDispatcher.logEvent(oOOooOoo.oo00000O(byteArrayOf(), 116))
            }
        }
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Runs on every return to the foreground, so this event and the tips repeat each time the
     * screen becomes visible again, not only after creation.
     */
    override fun onResume() {
        super.onResume()
        EventDispatcher.logEvent(oOOooOoo.oo00000O(byteArrayOf(), 106))
        FaceTypeManager.showTips(StringCipher.decode(byteArrayOf(), 212))
    }

    // ===== 沉浸式窗口 =====

    override fun applyImmersiveWindow() {
        val view = HiddenCalls.invokeForView(byteArrayOf(), 45, window, 0)
        HiddenCalls.invokeWithInt(
            byteArrayOf(), 89, view,
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )

        // Short-edges cutout mode exists from API 28; the attributes are edited and reassigned
        // because changing the returned object alone does not update the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // Assignment replaces any earlier flags on the decor view rather than adding to them;
        // LIGHT_STATUS_BAR makes status bar icons dark for a light background.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
