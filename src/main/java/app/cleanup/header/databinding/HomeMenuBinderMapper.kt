package app.cleanup.header.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import app.R
import app.cleanup.gallery.databinding.CleanupxDialogVideoBinding
import app.cleanup.header.binding.MenuItemBinding
import app.cleanup.main.databinding.SearchFragmentBinding
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBinderMapper

/**
 * Layout mapper of the hand-written home menu, tools grid and album video bindings, so that
 * DataBindingUtil.inflate/bind give them for their layouts (the generated module mapper that
 * would do it is not to be had). Their layouts carry no binding tags.
 */
class HomeMenuBinderMapper : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.cleanup_menu_view -> CleanupMenuViewBinding(view)
            R.layout.cleanup_menu_plus_template_01 -> CleanupMenuPlusTemplate01Binding(view)
            R.layout.cleanup_menu_item -> CleanupMenuItemBinding(view)
            R.layout.cleanup_menu_item_plus -> CleanupMenuItemPlusBinding(view)
            R.layout.cleanup_menu_item_plus_01 -> CleanupMenuItemPlus01Binding(view)
            R.layout.cleanup_menu_item_style -> MenuItemBinding(view)
            R.layout.cleanupx_tools_item_menu -> SearchFragmentBinding(view)
            R.layout.cleanupx_dialog_video -> CleanupxDialogVideoBinding(view)
            R.layout.clean_img_header_style_15 -> app.clean.header.databinding.StatusHeaderBinding(view)
            R.layout.vest_clean_header -> app.cleaner.template.databinding.VestCleanHeaderBinding(bindingComponent, view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) getDataBinder(bindingComponent, views[0], layoutId) else null

    override fun getLayoutId(tag: String?): Int = 0
}
