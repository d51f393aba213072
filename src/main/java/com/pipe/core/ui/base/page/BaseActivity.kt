package com.pipe.core.ui.base.page

import android.os.Bundle
import com.qq.e.base.IBase

abstract class BaseActivity : androidx.appcompat.app.AppCompatActivity(), IBase {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
    }

    /** Sets the content view, before the subclass fills it. */
    open fun initContentView() {}
}
