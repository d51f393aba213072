/*
 * Hosts a single routed screen: after route arguments are injected and the status bar is tinted, a
 * Fragment obtained from the router is placed over the whole content area with a fade transition.
 */
package app.lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.app.lottery.R
import com.framework.base.common.ui.activity.BaseActivity
import app.util.text.codec.cipher.StringCipher

/**
 * 注入路由参数，通过路由获取 Fragment 并替换到内容区域。
 */
@Route(path = "/lottery/main")
class LotteryMainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens before the fragment is requested from the router, so any injected
        // fields are already set when the navigation call below runs.
        ARouter.getInstance().inject(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_lottery_main)
        // The cast expects the route to resolve to a Fragment; a null or non-Fragment result
        // throws here and the activity does not finish starting.
        val fragment = ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 162)).navigation() as Fragment
        supportFragmentManager.commit {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Replacing android.R.id.content puts the fragment straight into the window's root
            // content view, tagged with its class's simple name for later lookup by
            // findFragmentByTag.
            replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The empty body means this activity performs no immersive window setup of its own; the status
     * bar color from onCreate is its only window styling.
     */
    override fun applyImmersiveWindow() {
    }
}
