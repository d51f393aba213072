/*
 * Colours the status bar, then asks ARouter for a fragment at a path decoded at run time and adds
 * that fragment to the activity's content area.
 */
package app.phrase

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.core.base.ui.BaseActivity
import app.protect.strings.StringDecryptor
import app.main.phrase.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/phrase/main")
class PhraseMainActivity : BaseActivity() {
    override fun onCreate() {
        ARouter.getInstance().inject(this)
        //设置状态栏颜色
        window.statusBarColor = ContextCompat.getColor(this, R.color.PhraseStatusBar)

        //主页托管的Fragment
        val fragment =
            ARouter.getInstance().build(StringDecryptor.decrypt(byteArrayOf(), 63)).navigation() as Fragment
        // The cast above throws if navigation() returns null or a non-Fragment. The fragment's
        // simple class name is used as its tag.
        supportFragmentManager.commit {
            add(android.R.id.content, fragment, fragment.javaClass.simpleName)
        }
    }
}
