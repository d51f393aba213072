package app.main

import android.inctsyqg.ojctsapple.R
import android.os.Bundle
import app.ui.base.BaseActivity

/** The launcher: the main screen, a pager of tabs above the tab bar. */
class MainActivity : BaseActivity() {

    override fun initView() {
        setContentView(R.layout.activity_main)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
    }

    override fun initObserver() {
    }
}
