package com.pipe.core.ui.base.page

import android.os.Bundle
import com.qq.e.base.IBase

abstract class BaseActivity : oOOOooo0.oO0O0OoO.oOOOooo0.o0ooO0o_2(), IBase {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
    }

    /** Sets the content view, before the subclass fills it. */
    open fun initContentView() {}
}
