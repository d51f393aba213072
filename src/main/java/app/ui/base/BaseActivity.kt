package app.ui.base

import android.os.Bundle
import com.qq.e.base.IBase

abstract class BaseActivity : oOOOooo0.oO0O0OoO.oOOOooo0.o0ooO0o_2(), IBase {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData(savedInstanceState)
        initListener()
        initObserver()
    }

    abstract fun initListener()

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun initView()

    abstract fun initObserver()

}
