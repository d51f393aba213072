package app.download.util

import androidx.fragment.app.Fragment

import app.util.text.codec.cipher.StringCipher
import com.tbruyelle.rxpermissions3.RxPermissions

object PermissionRequester {
    private val logTag: String = StringCipher.decode(byteArrayOf(), 139)

    /** Requests permission for the given fragment.
     * @param fragment The fragment to request permission for.
     * @param requiredPermissions The required permissions to request.
     * @param optionalPermissions Not used; only the required permissions are requested.
     * @param onResult The callback to be called when the user responds to the permission request.
     */
    fun requestPermissions(
        fragment: Fragment,
        requiredPermissions: Array<String>,
        optionalPermissions: Array<String>? = null,
        onResult: (allGranted: Boolean) -> Unit,
    ) {
        RxPermissions(fragment).request(*setOf(*requiredPermissions).toTypedArray())
            .subscribe(onResult)
    }
}
