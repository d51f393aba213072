package base.ui.frame.page.screen.activity

import android.os.Bundle
import com.qq.e.base.IBase

abstract class BaseActivity : androidx.appcompat.app.AppCompatActivity(), IBase {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentArgs(savedInstanceState)
        setupImmersiveWindow()
    }

    /** Reads the intent's extras, before the window is set up. */
    open fun readIntentArgs(bundle: Bundle?) {}

    open fun setupImmersiveWindow() {}
}
