package app.router.launch

import android.content.Context

/** The route launcher as its callers name it. */
object RouteLauncher {
    /** Hands [request] to the opened page and opens it (see [navigate]). */
    @JvmStatic
    fun open(context: Context?, request: RouteRequest) {
        navigate(context, request)
    }
}
