package app.framework.core.lib.base.activity

import android.os.Bundle
import com.qq.e.base.IBase

abstract class BaseActivity : androidx.appcompat.app.AppCompatActivity(), IBase {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData(savedInstanceState)
        initViews()
    }

    /** Sets the content and reads the intent's extras. */
    open fun initData(savedInstanceState: Bundle?) {}

    /** Sets up the views, once the content is set. */
    open fun initViews() {}
}
