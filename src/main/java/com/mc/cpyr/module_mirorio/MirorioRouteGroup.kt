package com.mc.cpyr.module_mirorio

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/**
 * The route table of the "mirorio" group, as ARouter's annotation processor would write it from the
 * `@Route` classes (the processor can't run on this tree); the start hands it to ARouter.
 */
class MirorioRouteGroup : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/mirorio/pages/home"] = RouteMeta.build(RouteType.FRAGMENT, MirorioFragment::class.java, "/mirorio/pages/home", "mirorio", null, -1, Int.MIN_VALUE)
    }
}
