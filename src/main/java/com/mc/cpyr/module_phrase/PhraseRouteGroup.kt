package com.mc.cpyr.module_phrase

import app.phrase.PhraseMainActivity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/**
 * The route table of the "phrase" group, as ARouter's annotation processor would write it from the
 * `@Route` classes (the processor can't run on this tree); the start hands it to ARouter.
 */
class PhraseRouteGroup : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/phrase/main"] = RouteMeta.build(RouteType.ACTIVITY, PhraseMainActivity::class.java, "/phrase/main", "phrase", null, -1, Int.MIN_VALUE)
        atlas["/phrase/new"] = RouteMeta.build(RouteType.FRAGMENT, PhraseFragment::class.java, "/phrase/new", "phrase", null, -1, Int.MIN_VALUE)
    }
}
