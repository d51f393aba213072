package app.protect

import android.content.res.Resources
import android.util.DisplayMetrics
import app.bootstrap.EventDispatcher
import app.protect.calls.core.CallInvoker
import app.protect.calls.params.ParamsFactory

/** A string-hiding helper for hidden calls and event reports. It decodes nothing: the bytes it is handed are taken as text, unchanged. */
object Invoker {
    /** The display metrics that the member of [resources] named by the text gives. */
    @JvmStatic fun metricsOf(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics =
        CallInvoker.invoke(bytes, key, resources)

    /** Event parameters holding [value] under the text. */
    @JvmStatic fun createParams(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> =
        ParamsFactory.createParams(bytes, key, value)

    /** Reports the event named by the text with [params] to [dispatcher]. */
    @JvmStatic fun dispatch(bytes: ByteArray, key: Int, dispatcher: EventDispatcher, params: Map<String, String?>?) =
        ParamsFactory.dispatchEvent(bytes, key, dispatcher, params)
}
