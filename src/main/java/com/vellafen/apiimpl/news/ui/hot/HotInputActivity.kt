/*
 * Shows a full-screen keyword input screen. On start it finishes every other tracked activity,
 * fills the edit box from an intent extra and focuses it after a delay. The submit button, the
 * editor action and the close view each get a listener built around this activity. submitInput
 * turns the typed key into a code with DpInitHelper.buildSessionKey, then either opens
 * WebNewsActivity with the key and code or shows a toast.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.screen.adapt.ActivityTracker
import app.ui.base.DefaultApiViewModel
import app.ui.base.binding.BaseBindingActivity
import app.ads.fragment.DefaultTag
import app.lib.news.impl.R
import app.lib.news.impl.databinding.NewsActivityHotInputBinding
import ad.feed.callback.DpInitHelper
import app.hot.input.ui.listener.ActivityClickListener
import app.hot.input.ui.listener.FocusInputRunnable
import app.hot.input.ui.listener.HotInputEditorActionListener
import app.hot.input.ui.listener.SubmitClickListener
import app.util.text.codec.cipher.StringCipher
import com.qq.e.base.IBase
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import news.web.WebNewsActivity

class HotInputActivity: BaseBindingActivity<NewsActivityHotInputBinding, DefaultApiViewModel>(), IBase {
    /**
     * Handler() with no looper binds to the looper of the thread that creates the activity, so
     * posted runnables run on the main thread.
     */
    @JvmField
    val handler = Handler()

    companion object {
        const val DEFAULT_INT = 0

        init {
            // 类加载时解码一次字符串
            StringCipher.decode(byteArrayOf(), 57)
        }
    }

    override fun createViewModel(): DefaultApiViewModel {
        return ViewModelProvider(this).get(DefaultApiViewModel::class.java)
    }

    override fun getLayoutId(): Int
        = R.layout.news_activity_hot_input

    override fun initObserver() {

    }

    override fun initListener() {
        dataBinding.submitButton.setOnClickListener(SubmitClickListener(this))
        dataBinding.inputEdit.setOnEditorActionListener(HotInputEditorActionListener(this))
        dataBinding.closeView.setOnClickListener(ActivityClickListener(this))
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 如果有其他的Activity还没有finish，结束之
        ActivityTracker.trackerLazy.value.createdActivities.forEach {
            // The check stops this instance from finishing itself if it is among the created
            // activities.
            if(this != it) {
                it.finish()
            }
        }

        // FocusInputRunnable runs on the handler 500 ms after initData, not at once.
        handler.postDelayed(FocusInputRunnable(this), 500L)

        actionBar?.hide()
        supportActionBar?.hide()

        window.statusBarColor = Color.TRANSPARENT
        //全屏展示
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

        // layoutInDisplayCutoutMode only exists from API 28. The edited attributes only take
        // effect once they are assigned back to the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            //在刘海屏手机上有效
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // If the intent or the extra is missing, the key is an empty string, so the edit box
        // starts empty.
        val key = intent?.getStringExtra(StringCipher.decode(byteArrayOf(), 3)) ?: ""

        DefaultTag.info(
            oOOooOoo.oo00000O(byteArrayOf(), 140),
            oOOooOoo.oo00000O(byteArrayOf(), 166) + key
        )
        dataBinding.inputEdit.setText(key)
        // Putting the selection at the text length places the cursor at the end, for example at 5
        // for a five-character key or at 0 for an empty one.
        dataBinding.inputEdit.setSelection(dataBinding.inputEdit?.text?.length ?: DEFAULT_INT)
    }

    /**
     * 根据输入的关键词查询 adCode，查不到时提示并返回 false
     */
    fun submitInput(): Boolean {
        val key = dataBinding.inputEdit.text.toString()
        val adCode = DpInitHelper.buildSessionKey(key)
        // A null or empty code shows a toast, returns false and launches nothing. Otherwise
        // WebNewsActivity starts with the key, the code, 2 and null, and the method returns true.
        if(adCode.isNullOrEmpty()) {
            Toast.makeText(this, StringCipher.decode(byteArrayOf(), 154), Toast.LENGTH_SHORT).show()
            return false
        }
        WebNewsActivity.startActivity(this@HotInputActivity, key,
            adCode, 2, null)

        return true
    }

}
