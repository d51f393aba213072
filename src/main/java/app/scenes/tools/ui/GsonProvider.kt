/*
 * Gives one shared Gson instance, created lazily through CoroutineUtils.createLazy.
 */
package app.scenes.tools.ui

import app.util.CoroutineUtils
import com.google.gson.Gson

object GsonProvider {
    val gson by CoroutineUtils.createLazy { Gson() }
}
