/*
 * Stores a RouteRequest in the RouterHolder singleton, created on first use, under a decoded key,
 * then has ARouter build a decoded path. navigate opens that path through an ARouterContext
 * wrapping the given context, or through the global ARouter instance when context is null.
 * resolveService stores the request the same way and returns the navigation result as a
 * RouteService.
 */
package app.router.launch

import android.content.Context
import app.core.base.common.router.holder.RouterHolder
import app.core.base.common.router.service.RouteService
import app.util.text.codec.cipher.StringCipher
import com.dn.vi.app.base.app.kt.ARouterContext
import common.text.TextResources

// Hands the request to the shared holder, then opens the target route.
fun navigate(context: Context?, request: RouteRequest) {
    if (RouterHolder.instance == null) {
        RouterHolder.instance = RouterHolder()
    }
    val holder = RouterHolder.instance!!
    val key = TextResources.decode(byteArrayOf(), 224)
    holder.put(key, request)
    if (context != null) {
        val routerContext = ARouterContext(context)
        val path = StringCipher.decode(byteArrayOf(), 199)
        routerContext.router.build(path)
            .navigation(routerContext.baseContext)
    } else {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build(StringCipher.decode(byteArrayOf(), 101))
            .navigation()
    }
}

fun resolveService(request: RouteRequest): RouteService {
    if (RouterHolder.instance == null) {
        RouterHolder.instance = RouterHolder()
    }
    val holder = RouterHolder.instance!!
    val key2 = TextResources.decode(byteArrayOf(), 179)
    holder.put(key2, request)
    val router = com.alibaba.android.arouter.launcher.ARouter.getInstance()
    val key3 = TextResources.decode(byteArrayOf(), 250)
    // The cast throws when navigation yields null or an object that is not a RouteService.
    val service = router
        .build(key3)
        .navigation() as RouteService
    return service
}
