package app.router

import com.alibaba.android.arouter.launcher.ARouter

/** Opens the app's pages by route. */
object PageRouter {
    /** Opens the page at [path]. */
    @JvmStatic
    fun open(path: String) {
        ARouter.getInstance().build(path).navigation()
    }
}
