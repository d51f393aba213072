package app.ui.base.common.activity.core

import android.os.Bundle
import com.qq.e.base.IBase

abstract class BaseActivity : androidx.appcompat.app.AppCompatActivity(), IBase {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadArguments(savedInstanceState)
        setupWindow()
    }

    /** Reads the intent's extras, before the window is set up. */
    open fun loadArguments(savedInstanceState: Bundle?) {}

    open fun setupWindow() {}
}
