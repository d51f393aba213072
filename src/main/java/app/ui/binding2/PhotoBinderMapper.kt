package app.ui.binding2

import android.view.View
import androidx.databinding.ViewDataBinding
import app.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBinderMapper

/**
 * Layout mapper of the photo gallery, its album page and the picture preview, so that
 * DataBindingUtil.setContentView and inflate give their hand-written bindings (the module's
 * generated mapper, com.mc.cpyr.module_photo.DataBinderMapperImpl, picks them by hidden tags).
 */
class PhotoBinderMapper : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.photo_activity_gallery -> PhotoPagerBinding(bindingComponent, view)
            R.layout.photo_fragment_photo -> PhotoListBinding(bindingComponent, view)
            R.layout.photo_activity_result_picture -> PhotoPreviewBinding(bindingComponent, view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) getDataBinder(bindingComponent, views[0], layoutId) else null

    override fun getLayoutId(tag: String?): Int = 0
}
