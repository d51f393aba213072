/*
 * Hosts a Fragment picked at runtime through ARouter. loadFragment reads a route path from the
 * launch Intent's extras and builds that route with the remaining extras. It shows the Fragment in
 * the view from getContainerId, and when none comes back it pops the back stack or finishes.
 * setupWindow lets content draw under the status bar and, from Android P, into display cutouts.
 */
package app.container

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.storage.FragmentHelper as FragmentNavigator
import app.crashreport.LogHelper
import core.framework.android.base.ui.R
import core.framework.android.base.ui.activity.BaseActivity
import core.tools.bridge.calls.CallBridge
import app.strings.StringDecoder
import lib.text.codec.impl.TextDecoder

@Route(path = "/open/activity/container")
open class ContainerActivity : BaseActivity() {

    companion object {
        init {
            TextDecoder.decodeText(byteArrayOf(), 160)
        }
    }

    override fun loadFragment() {
        var data: Fragment? = null
        val extras = intent.extras
        if (extras == null) {
            LogHelper.logInfo(TextDecoder.decodeText(byteArrayOf(), 229), TextDecoder.decodeText(byteArrayOf(), 153))
        } else {
            val classPath = extras.getString(TextDecoder.decodeText(byteArrayOf(), 244))
            if (classPath == null) {
                LogHelper.logInfo(StringDecoder.decode(byteArrayOf(), 105), TextDecoder.decodeText(byteArrayOf(), 205))
            } else {
                LogHelper.logDebug(TextDecoder.decodeText(byteArrayOf(), 158), StringDecoder.decode(byteArrayOf(), 175) + classPath)
                // One entry is dropped before the bundle is forwarded, so the routed target does
                // not get it as an argument.
                extras.remove(TextDecoder.decodeText(byteArrayOf(), 89))
                // Only a routed Fragment is shown; any other result counts as nothing found
                data = ARouter.getInstance().build(classPath).with(extras).navigation() as? Fragment
            }
        }
        LogHelper.logDebug(StringDecoder.decode(byteArrayOf(), 210), TextDecoder.decodeText(byteArrayOf(), 191) + data)
        if (data != null) {
            FragmentNavigator.showFragment(supportFragmentManager, data, getContainerId(), "")
        } else {
            // With nothing to show, the activity steps back one entry or closes rather than
            // staying empty.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    override fun setupWindow(savedInstanceState: Bundle?) {
        window.apply {
            val view = CallBridge.childAt(byteArrayOf(), 45, this, 0)
            // Stable plus fullscreen layout lets content extend behind the status bar while insets
            // stay fixed as bars show or hide.
            CallBridge.setSystemUiFlags(byteArrayOf(), 89, view, View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            // The cutout mode field exists only from API 28, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        val toolbar = findViewById<Toolbar>(R.id.action_bar)
    }

    /**
     * Subclasses can override this to host the Fragment in another view.
     */
    open fun getContainerId(): Int {
        return android.R.id.content
    }

}
