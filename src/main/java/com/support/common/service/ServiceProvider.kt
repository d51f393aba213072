package com.support.common.service

import com.alibaba.android.arouter.launcher.ARouter

/** Finds the app's services by their route path. */
object ServiceProvider {

    /** The service registered under [path] (an ARouter provider), or null when none is. */
    @JvmStatic
    fun find(path: String): Any? = ARouter.getInstance().build(path).navigation()
}
