package app.changebg.feature.edit.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import app.changebg.feature.edit.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBinderMapper

/**
 * Layout mapper of the hand-written change-background editor binding, so that
 * DataBindingUtil.setContentView gives it for its layout (the generated module mapper that
 * would do it is not to be had). The layout carries no binding tags.
 */
class ChangeBgEditBinderMapper : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.change_bg_activity_edit -> ChangeBgActivityEditBinding(view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) getDataBinder(bindingComponent, views[0], layoutId) else null

    override fun getLayoutId(tag: String?): Int = 0
}
