package ad.dialog2.binding

import android.inctsyqg.ojctsapple.R
import android.view.View
import androidx.databinding.ViewDataBinding
import app.camera.face.dispatch.binding.CameraHomeAdDialogBinding2
import app.camera.face.dispatch.binding.MagicDialogTipsBinding2
import oOOOooo0.Ooooo.o0Oo0O00_2
import oOOOooo0.Ooooo.ooO0oOoO

/**
 * Layout mapper of the hand-written ad dialog bindings that are inflated through DataBindingUtil
 * (the generated module mapper that would do it is not to be had). Their layouts carry no binding tags.
 */
class AdDialogBinderMapper : ooO0oOoO() {

    override fun oO0O0OoO(bindingComponent: o0Oo0O00_2?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.camera_home_ad_dialog -> CameraHomeAdDialogBinding2.bind(view)
            R.layout.magic_dialog_tips -> MagicDialogTipsBinding2.bind(view)
            else -> null
        }

    override fun o0000oO(bindingComponent: o0Oo0O00_2?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) oO0O0OoO(bindingComponent, views[0], layoutId) else null

    override fun ooO0oOoO(tag: String?): Int = 0
}
