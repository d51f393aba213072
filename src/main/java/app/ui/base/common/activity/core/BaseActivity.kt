package app.ui.base.common.activity.core

import android.os.Bundle
import com.qq.e.base.IBase

abstract class BaseActivity : oOOOooo0.oO0O0OoO.oOOOooo0.o0ooO0o_2(), IBase {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadArguments(savedInstanceState)
        setupWindow()
    }

    /** Reads the intent's extras, before the window is set up. */
    open fun loadArguments(savedInstanceState: Bundle?) {}

    open fun setupWindow() {}
}
