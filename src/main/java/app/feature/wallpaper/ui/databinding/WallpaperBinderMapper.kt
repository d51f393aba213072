package app.feature.wallpaper.ui.databinding

import android.inctsyqg.ojctsapple.R
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBinderMapper

/**
 * Layout mapper of the hand-written wallpaper dialog bindings, so that DataBindingUtil.inflate/bind
 * give them for their layouts (the generated module mapper that would do it is not to be had).
 * Their layouts carry no binding tags.
 */
class WallpaperBinderMapper : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.wallpaper_dialog_ani -> WallpaperDialogAniBinding.bind(view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) getDataBinder(bindingComponent, views[0], layoutId) else null

    override fun getLayoutId(tag: String?): Int = 0
}
