package app.scenes.tools.ui

import app.common.util.lang.ext.core.CoroutineUtils
import com.google.gson.Gson

object GsonProvider {
    val gson by CoroutineUtils.createLazy { Gson() }
}
