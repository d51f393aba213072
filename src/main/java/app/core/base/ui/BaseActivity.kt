package app.core.base.ui

import android.os.Bundle
import com.qq.e.base.IBase

abstract class BaseActivity : androidx.appcompat.app.AppCompatActivity(), IBase {

    /** Content layout of the page; 0 when the page sets its own content. */
    open val layoutId: Int get() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras(savedInstanceState)
        setupWindow()
        onCreate()
        initView()
        initData(savedInstanceState)
    }

    /** Builds the page, once the activity is created. */
    open fun onCreate() {}

    open fun readIntentExtras(savedInstanceState: Bundle?) {}

    open fun setupWindow() {}

    open fun initView() {}

    open fun initData(savedInstanceState: Bundle?) {}
}
