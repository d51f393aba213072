/*
 * Hosts a web page screen built from two fragments looked up through ARouter, one in the toolbar
 * container and one in the web container. On creation it reads a RouteRequest from the shared
 * RouterHolder and finishes at once if none is there. It stores the request again under a second
 * key before the fragments are built. The WebViewController view model holds the file chooser
 * request code and callback, which onActivityResult answers.
 */
package app.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.ad.webview.impl.R
import app.router.launch.RouteRequest
import app.router.launch.WebViewController
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pipe.core.ui.base.page.BaseActivity
import app.core.base.common.router.service.RouteService
import app.core.base.common.router.holder.RouterHolder
import app.strings.StringDecoder

@Route(path = "/pipe/page/web")
class WebPageActivity : BaseActivity() {

    init {
        oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 189)
    }

    /**
     * Created on first access with NewInstanceFactory and scoped to this activity, so the file
     * chooser callback it holds survives configuration changes.
     */
    val viewModel: WebViewController by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebViewController::class.java)
    }

    val toolbarContainerId: Int = R.id.toolbarContainer
    val webContainerId: Int = R.id.webContainer

    /**
     * 添加 Fragment
     */
    fun addFragmentToContainer(fragment: RouteService, containerId: Int) {
        // Each call commits its own transaction, and commit schedules the add rather than running
        // it immediately.
        supportFragmentManager.beginTransaction()
            .add(containerId, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    override fun initContentView() {
        //加载布局文件
        setContentView(R.layout.pi__activity_toolbar_web)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        val rc = viewModel.fileChooserRequestCode
        // Data is delivered only for a successful result with the matching request code. For
        // example, RESULT_OK with another request code matches neither branch and leaves the
        // callback in place.
        if (resultCode == Activity.RESULT_OK && requestCode == rc) {
            viewModel.filePathCallback?.let {
                val result = if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data
                // A returned URI is wrapped as a one-element array, and no URI sends null.
                it.onReceiveValue(if (result == null) null else arrayOf(result))
            }
            // Clearing the callback after delivery keeps it from being answered twice.
            viewModel.filePathCallback = null
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancel is reported as null whatever the request code.
            viewModel.filePathCallback?.onReceiveValue(null)
            viewModel.filePathCallback = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 确保 RouterHolder 实例已创建
        if (RouterHolder.instance == null) {
            RouterHolder.instance = RouterHolder()
        }

        val encoder = StringDecoder.decode(byteArrayOf(), 169)

        if (RouterHolder.instance == null) {
            RouterHolder.instance = RouterHolder()
        }

        // The checks above ensure a holder exists, so this non-null assertion holds.
        val router = RouterHolder.instance!!
        val any = router.get(encoder)
        // A missing value, or one of another type, ends the activity before any fragment is added.
        val ss = any as? RouteRequest ?: return finish()

        if (RouterHolder.instance == null) {
            RouterHolder.instance = RouterHolder()
        }

        RouterHolder.instance!!.put(
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 86), ss)

        // The cast throws if the route does not yield a RouteService.
        val fragment: RouteService = ARouter.getInstance().build(
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 58)
        ).navigation() as RouteService

        val fragment2: RouteService =
            ARouter.getInstance().build(
                StringDecoder.decode(byteArrayOf(), 219)
            ).navigation() as RouteService

        // The toolbar fragment is committed before the web fragment.
        addFragmentToContainer(fragment, toolbarContainerId)

        addFragmentToContainer(fragment2, webContainerId)
    }
}
