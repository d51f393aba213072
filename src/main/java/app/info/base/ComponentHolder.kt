/*
 * Lazily creates one shared ComponentHolder, which in turn lazily builds an AppInfoProvider and
 * carries an AppEnvironment that is assigned later.
 */
package app.info.base

import app.ad.webview.api.AppEnvironment
import app.info.base.component.AppInfoProvider
import app.util.CoroutineUtils
import app.strings.StringDecoder

class ComponentHolder {

    companion object {
        val componentLazy = CoroutineUtils.lazyInit { ComponentHolder() }

        init {
            StringDecoder.decode(byteArrayOf(), 160)
        }
    }

    val appInfoLazy = CoroutineUtils.lazyInit { AppInfoProvider() }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var baseComponent: AppEnvironment
}
