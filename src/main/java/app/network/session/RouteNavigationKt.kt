/*
 * ARouter helpers: each builds a Postcard for a route, adds one string extra, and navigates from
 * the given context.
 */
package app.network.session

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import app.util.text.codec.cipher.StringCipher
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

fun navigateToPathWithCallback(context: Context, path: String, callback: (Postcard) -> Unit) {
    // The caller's path becomes the extra's value, while the route itself is fixed.
    navigateWithCallback(context, StringCipher.decode(byteArrayOf(), 5), path, callback)
}

/**
 * Calls the callback before navigating, so it can add further extras to the postcard.
 */
fun navigateWithCallback(context: Context, path: String, param: String, callback: (Postcard) -> Unit) {
    ARouter.getInstance().build(path)
        .withString(StringCipher.decode(byteArrayOf(), 233), param).also { postcard ->
        callback(postcard)
        postcard.navigation(context)
    }
}

fun navigateToUrl(context: Context, url: String) {
    navigateWithParam(context, StringCipher.decode(byteArrayOf(), 241), url)
}

fun navigateWithParam(context: Context, path: String, param: String) {
    ARouter.getInstance().build(path)
        .withString(StringCipher.decode(byteArrayOf(), 50), param)
        .navigation(context)
}

fun navigateToWeb(context: Context, url: String) {
    // Like navigateToUrl, but with the route from oOOooOoo.
    navigateWithParam(context, oOOooOoo.oo00000O(byteArrayOf(), 126), url)
}
