/*
 * Hosts content in a titled container screen that is reached through an ARouter route. setupWindow
 * inflates the data-binding layout and stores the binding. It then lets the window draw into
 * display cutouts on API 28 and up and sends toolbar navigation clicks to onBackPressed.
 * getContainerId and both setTitle overrides read that stored binding, so setupWindow must run
 * before any of them.
 */
package open.titlecontainer

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.container.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.platform.open.R
import com.platform.open.databinding.ContainerTitleBinding

@Route(path = "/open/activity/container_title")
class ContainerTitleActivity : ContainerActivity() {

    /**
     * Assigned only in setupWindow; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ContainerTitleBinding

    override fun setupWindow(savedInstanceState: Bundle?) {
        val binding: ViewDataBinding = DataBindingUtil.setContentView(this, R.layout.open_activity_container_title)
        this.binding = binding as ContainerTitleBinding
        window.run {
            val view = o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0Ooo00O(byteArrayOf(), 45, this, 0)
            o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.Oooo(byteArrayOf(), 89, view, 1280)

            if (Build.VERSION.SDK_INT >= 28) {
                val lp = window.attributes
                // SHORT_EDGES lets content extend into a cutout on the screen's short edges;
                // assigning attributes back makes the window apply the change.
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = lp
            }

            binding.toolbarHolder.toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }

    }

    override fun getContainerId(): Int {
        return binding.container.id
    }

    /**
     * Both overloads update the activity title and the toolbar together, so the two never show
     * different text.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.toolbarHolder.toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.toolbarHolder.toolbar.setTitle(titleId)
    }
}
