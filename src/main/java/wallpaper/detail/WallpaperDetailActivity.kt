/*
 * Full-screen wallpaper detail screen reached by its route path. readIntentArgs copies an id and
 * an image list from the launching intent into fields. setupImmersiveWindow adjusts the window and
 * decor view, then fetches a fragment by route with those two values and adds it over the content
 * area.
 */
package wallpaper.detail

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import app.bootstrap.EventDispatcher
import com.guard.call.reflect.HiddenCalls as ReflectInvoker
import app.util.text.codec.cipher.StringCipher
import com.alibaba.android.arouter.launcher.ARouter as Router
import base.ui.frame.page.screen.activity.BaseActivity
import app.strings.StringDecoder

@Route(path = "/wallpaper/detail/main")
class WallpaperDetailActivity : BaseActivity() {

    var wallpaperId = 0
    var imageList: List<Any> = ArrayList()

    override fun setupImmersiveWindow() {
        val window = getWindow()
        val view: View = ReflectInvoker.invokeForView(byteArrayOf(), 45, window, 0)
        ReflectInvoker.invokeWithInt(byteArrayOf(), 89, view, 1280)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            val lp = window.getAttributes()
            // From Android P on, content may extend into the display cutout along the short edges.
            lp.layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.setAttributes(lp)
        }
        ReflectInvoker.invokeWithInt(byteArrayOf(), 101, getWindow().getDecorView(), 9216)
        EventDispatcher.dispatch(StringCipher.decrypt(byteArrayOf(), 1))
        val fragment = Router.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 141))
            .withInt(StringDecoder.decode(byteArrayOf(), 105), wallpaperId)
            .withParcelableArrayList(StringCipher.decrypt(byteArrayOf(), 145), imageList as ArrayList<Parcelable>)
            .navigation() as? Fragment
        // If navigation returns null or something that is not a Fragment, nothing is added.
        if (fragment != null) {
            val manager: androidx.fragment.app.FragmentManager = getSupportFragmentManager()
            val transaction = manager.beginTransaction()
            transaction.setTransition(4099)
            // The fragment's simple class name is used as its tag, so it can be found again with
            // findFragmentByTag.
            transaction.add(android.R.id.content, fragment, fragment.javaClass.getSimpleName())
            transaction.commit()
        }
    }

    /**
     * Values are read from the intent extras, not from the passed bundle. Until this runs, the
     * fields hold 0 and an empty list, and those are the values setupImmersiveWindow would
     * forward.
     */
    override fun readIntentArgs(bundle: Bundle?) {
        val extras = getIntent().getExtras()
        wallpaperId = extras?.getInt(StringDecoder.decode(byteArrayOf(), 8))!!
        imageList = extras?.getParcelableArrayList<Parcelable>(StringCipher.decrypt(byteArrayOf(), 87))!!
    }
}
