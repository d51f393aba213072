package com.dn.vi.app.base.app.kt

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/** A context to open ARouter routes from; [baseContext] is the context it wraps. */
class ARouterContext(context: Context) : ContextWrapper(context) {
    val router: ARouter
        get() = ARouter.getInstance()
}
