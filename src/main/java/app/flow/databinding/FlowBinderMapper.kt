package app.flow.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import app.R
import app.ad.scenes.databinding.AnimFragmentBinding
import app.databinding.menu.MenuLayoutBinding
import app.mine.databinding.ThumbnailAdapter
import app.ui.binding.TabBaseBinding
import app.modules.feature.mine.databinding.MineMenuBinding
import app.modules.feature.mine.databinding.MineMenuDetailBinding
import com.platform.open.databinding.ContainerTitleBinding
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBinderMapper

/**
 * Layout mapper of the hand-written bindings of the start's pages (title container page, "mine"
 * menu rows, cleaner home menu, bottom tab item, animated ad page), so that DataBindingUtil.setContentView/inflate/bind give them for
 * their layouts (the generated module mapper that would do it is not to be had).
 */
class FlowBinderMapper : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.open_activity_container_title -> ContainerTitleBinding(view)
            R.layout.mine_item_menu -> MineMenuBinding.bind(view)
            R.layout.mine_item_menu_apk -> ThumbnailAdapter(view)
            R.layout.mine_item_menu_detail -> MineMenuDetailBinding(view)
            R.layout.cleanup_fragment_home_vest -> MenuLayoutBinding(bindingComponent, view)
            R.layout.kits_item_tab -> TabBaseBinding(bindingComponent, view)
            R.layout.nf_fragment_scenes_amin -> AnimFragmentBinding(view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) getDataBinder(bindingComponent, views[0], layoutId) else null

    /** The layout of a bound root view, from the tag its layout gives it ("layout/<name>_0"). */
    override fun getLayoutId(tag: String?): Int =
        when (tag) {
            "layout/mine_item_menu_0" -> R.layout.mine_item_menu
            "layout/mine_item_menu_apk_0" -> R.layout.mine_item_menu_apk
            "layout/mine_item_menu_detail_0" -> R.layout.mine_item_menu_detail
            else -> 0
        }
}
