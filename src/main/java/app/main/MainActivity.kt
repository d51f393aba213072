package app.main

import android.inctsyqg.ojctsapple.R
import android.os.Bundle
import app.bootstrap.AppBootstrap
import app.dialog.welcome.WelcomeConfirmDialog
import app.ui.base.BaseActivity

/** The launcher: the main screen, a pager of tabs above the tab bar; on first run, the privacy consent. */
class MainActivity : BaseActivity() {

    override fun initView() {
        setContentView(R.layout.activity_main)
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (savedInstanceState == null && !AppBootstrap.isAgreed()) {
            WelcomeConfirmDialog().show(supportFragmentManager, WelcomeConfirmDialog::class.java.simpleName)
        }
    }

    override fun initListener() {
    }

    override fun initObserver() {
    }
}
