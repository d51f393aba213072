package app.permission.ui

import android.content.Context
import java.util.function.Consumer

/** The storage-permission request under the name its callers use (see PermissionHelper.kt). */
object PermissionHelper {

    /** Asks for storage access for [scene]; [callback] gets whether it is granted. */
    fun requestPermission(context: Context, scene: String, callback: Consumer<Boolean>) {
        app.permission.ui.requestPermission(context, scene, callback)
    }

    /** Whether storage access is granted already. */
    fun hasPermission(context: Context): Boolean = app.permission.ui.hasPermission(context)
}
