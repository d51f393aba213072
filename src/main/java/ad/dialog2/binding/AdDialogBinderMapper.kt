package ad.dialog2.binding

import android.inctsyqg.ojctsapple.R
import android.view.View
import androidx.databinding.ViewDataBinding
import app.camera.face.dispatch.binding.CameraHomeAdDialogBinding2
import app.camera.face.dispatch.binding.MagicDialogTipsBinding2
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBinderMapper

/**
 * Layout mapper of the hand-written ad dialog bindings that are inflated through DataBindingUtil
 * (the generated module mapper that would do it is not to be had). Their layouts carry no binding tags.
 */
class AdDialogBinderMapper : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.camera_home_ad_dialog -> CameraHomeAdDialogBinding2.bind(view)
            R.layout.magic_dialog_tips -> MagicDialogTipsBinding2.bind(view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) getDataBinder(bindingComponent, views[0], layoutId) else null

    override fun getLayoutId(tag: String?): Int = 0
}
