package app.ui.binding2

import android.view.View
import androidx.databinding.ViewDataBinding
import app.R
import oOOOooo0.Ooooo.o0Oo0O00_2
import oOOOooo0.Ooooo.ooO0oOoO

/**
 * Layout mapper of the photo gallery, its album page and the picture preview, so that
 * DataBindingUtil.setContentView and inflate give their hand-written bindings (the module's
 * generated mapper, com.mc.cpyr.module_photo.DataBinderMapperImpl, picks them by hidden tags).
 */
class PhotoBinderMapper : ooO0oOoO() {

    override fun oO0O0OoO(bindingComponent: o0Oo0O00_2?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.photo_activity_gallery -> PhotoPagerBinding(bindingComponent, view)
            R.layout.photo_fragment_photo -> PhotoListBinding(bindingComponent, view)
            R.layout.photo_activity_result_picture -> PhotoPreviewBinding(bindingComponent, view)
            else -> null
        }

    override fun o0000oO(bindingComponent: o0Oo0O00_2?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) oO0O0OoO(bindingComponent, views[0], layoutId) else null

    override fun ooO0oOoO(tag: String?): Int = 0
}
