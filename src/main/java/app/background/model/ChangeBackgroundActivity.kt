/*
 * Shows a routed screen edge to edge and hosts a fragment fetched through the router.
 * loadArguments copies two ints and a Parcelable list from the intent into the public fields and
 * updates key-value storage; setupWindow passes those fields on as route arguments.
 */
package app.background.model

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.bootstrap.EventDispatcher
import app.util.text.codec.cipher.StringCipher
import app.protect.view.helper.WindowCalls
import com.alibaba.android.arouter.launcher.ARouter as RouteLauncher
import app.download.util.KvStore
import app.ui.base.common.activity.core.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import common.text.TextResources

@Route(path = "/change/background/model/main")
class ChangeBackgroundActivity : BaseActivity() {
    var index = 0
    var limit = 0
    /**
     * setupWindow casts this to an ArrayList of Parcelable when building the route.
     */
    var items: List<Any>? = ArrayList<Any>()
    override fun setupWindow() {
        // Lay the content out behind the system bars
        val decorView = WindowCalls.decorViewOf(byteArrayOf(), 45, window, 0)
        WindowCalls.applySystemUiVisibility(
            byteArrayOf(), 89, decorView,
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        )
        // Cutout mode exists only from API 28, where short-edges lets content extend into the
        // cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes: WindowManager.LayoutParams = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        // Dark status bar icons over the full-screen content
        WindowCalls.applySystemUiVisibility(
            byteArrayOf(), 106, window.decorView,
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 145))
        // When navigation() does not return a Fragment, as? yields null and nothing is added.
        var fragment = RouteLauncher.getInstance().build(
            TextResources.decode(byteArrayOf(), 90)
        ).withInt(StringCipher.decode(byteArrayOf(), 189), index)
            .withInt(StringCipher.decode(byteArrayOf(), 25), limit)
            .withParcelableArrayList(
                StringCipher.decode(byteArrayOf(), 5), items as ArrayList<out Parcelable>
            )
            .navigation() as? Fragment
        // The fragment manager restores its earlier fragment after recreation, so adding only into
        // an empty container avoids a duplicate.
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) fragment?.let {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.add(android.R.id.content, it, it.javaClass.simpleName)
            transaction.commit()
        }
    }

    override fun loadArguments(savedInstanceState: Bundle?) {
        val extras = intent.extras
        // If the extras or the list are missing, !! throws a NullPointerException.
        index = extras?.getInt(TextResources.decode(byteArrayOf(), 191))!!
        limit = extras.getInt(TextResources.decode(byteArrayOf(), 97))
        items =
            extras.getParcelableArrayList<Parcelable>(TextResources.decode(byteArrayOf(), 154))!!
        // Adds one to the stored int, which defaults to 0, so 4 becomes 5, then writes the result
        // under the next line's key.
        val count = KvStore.instance.kv.decodeInt(StringCipher.decode(byteArrayOf(), 123), 0) + 1
        KvStore.instance.kv.encode(StringCipher.decode(byteArrayOf(), 7), count)
        KvStore.instance.kv.encode(TextResources.decode(byteArrayOf(), 59), true)
    }

}
