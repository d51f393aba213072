package app.junk

import app.junk.detail.vm.AnimationBase
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup

/**
 * The route table of the "junk" group, as ARouter's annotation processor would write it from the
 * `@Route` classes (the processor can't run on this tree); the start hands it to ARouter.
 */
class JunkRouteGroup : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/junk/fragment/scan"] = RouteMeta.build(RouteType.FRAGMENT, AnimationBase::class.java, "/junk/fragment/scan", "junk", null, -1, Int.MIN_VALUE)
    }
}
