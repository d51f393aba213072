/*
 * Shows a photo preview screen. onCreate inflates the layout and stores a true flag in the
 * key-value store. setupWindow lets content draw behind the status bar with dark status bar icons,
 * and into short-edge cutouts on API 28 and up. It then resolves a fragment through ARouter and
 * adds it to the view_fragment container. If the route does not yield a Fragment, nothing is added
 * and only the bare layout shows.
 */
package photo.preview

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.base.common.activity.core.BaseActivity
import app.download.util.KvStore
import com.studio.app.photo.R

@Route(path = "/photo/preview")
class PhotoPreviewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.photo_activity_camera_preview)
        KvStore.instance.kv.encode(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 47), true)
    }

    override fun setupWindow() {
        window.run {
            val view = o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0Ooo00O(byteArrayOf(), 45, this, 0)
            o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.Oooo(byteArrayOf(), 89, view, 1280)

            if (Build.VERSION.SDK_INT >= 28) {
                val lp = window.attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = lp
            }

            // Plain assignment replaces whatever flags the decor view held before, leaving only
            // the light status bar (dark icons) and the fullscreen layout flag.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        val fragment = ARouter.getInstance()
            .build(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 180))
            .navigation() as? Fragment
        if (fragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            // fade transition
            transaction.setTransition(4099)
            // Tagged with the class's simple name so the fragment can be found later with
            // findFragmentByTag.
            transaction.add(R.id.view_fragment, fragment, fragment.javaClass.simpleName)
            transaction.commit()
        }
    }
}
