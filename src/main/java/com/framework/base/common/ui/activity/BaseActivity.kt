package com.framework.base.common.ui.activity

import android.os.Bundle
import com.qq.e.base.IBase

abstract class BaseActivity : oOOOooo0.oO0O0OoO.oOOOooo0.o0ooO0o_2(), IBase {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveWindow()
    }

    /** Sets up the window (system bars) before the page fills it. */
    open fun applyImmersiveWindow() {}
}
