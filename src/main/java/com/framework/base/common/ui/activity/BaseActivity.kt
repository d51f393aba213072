package com.framework.base.common.ui.activity

import android.os.Bundle
import com.qq.e.base.IBase

abstract class BaseActivity : androidx.appcompat.app.AppCompatActivity(), IBase {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveWindow()
    }

    /** Sets up the window (system bars) before the page fills it. */
    open fun applyImmersiveWindow() {}
}
