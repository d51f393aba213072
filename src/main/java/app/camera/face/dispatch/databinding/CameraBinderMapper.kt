package app.camera.face.dispatch.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import android.inctsyqg.ojctsapple.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBinderMapper

/**
 * Layout mapper of the hand-written camera widget bindings, so that DataBindingUtil.inflate/bind
 * give them for their layouts (the generated module mapper that would do it is not to be had).
 * Their layouts carry no binding tags.
 */
class CameraBinderMapper : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.preview_view_progress_btn -> ThumbnailFragmentBinding(view)
            R.layout.view_finger_up_down_component -> FingerUpDownComponentBinding(view)
            R.layout.magic_new_user_guide_dialog -> app.camera.main.magic.databinding.GuideDialogBinding(view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) getDataBinder(bindingComponent, views[0], layoutId) else null

    override fun getLayoutId(tag: String?): Int = 0
}
