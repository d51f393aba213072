/*
 * Sends analytics events. Each public method builds a parameter map through ParamsFactory, puts
 * its string arguments under keys decoded at runtime by TextResources or StringCipher, and hands
 * the map and EventDispatcher to a ParamsFactory dispatch call. reportEvent, reportClick and
 * reportShow use createParams and dispatchEvent. reportError uses createParamsAlt and
 * dispatchEventAlt. reportAction and reportExposure build with createParams but send with
 * dispatchEventAlt.
 */
package app.report.api

import android.content.Context
import app.core.di.AppComponentHolder
import app.bootstrap.EventDispatcher
import app.protect.calls.params.ParamsFactory
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

object ReportClient {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext()

    /**
     * The nullable action is passed both to createParams and as a map value. A null is handed on
     * as it is, with no check here.
     */
    fun reportEvent(eventName: String, action: String?) {
        val params = ParamsFactory.createParams(byteArrayOf(), 63, action)
        params.put(TextResources.decrypt(byteArrayOf(), 232), eventName)
        params.put(StringCipher.decrypt(byteArrayOf(), 47), action)
        ParamsFactory.dispatchEvent(byteArrayOf(), 108, EventDispatcher, params)
    }

    fun reportClick(target: String, ref: String?) {
        val params = ParamsFactory.createParams(byteArrayOf(), 219, ref)
        params.put(TextResources.decrypt(byteArrayOf(), 6), target)
        params.put(StringCipher.decrypt(byteArrayOf(), 185), ref)
        ParamsFactory.dispatchEvent(byteArrayOf(), 146, EventDispatcher, params)
    }

    fun reportShow(page: String, entry: String?) {
        val params = ParamsFactory.createParams(byteArrayOf(), 212, entry)
        params.put(StringCipher.decrypt(byteArrayOf(), 255), page)
        params.put(TextResources.decrypt(byteArrayOf(), 33), entry)
        ParamsFactory.dispatchEvent(byteArrayOf(), 232, EventDispatcher, params)
    }

    fun reportError(code: String, message: String?) {
        val params = ParamsFactory.createParamsAlt(byteArrayOf(), 149, message)
        params.put(StringCipher.decrypt(byteArrayOf(), 173), code)
        params.put(TextResources.decrypt(byteArrayOf(), 54), message)
        ParamsFactory.dispatchEventAlt(byteArrayOf(), 169, EventDispatcher, params)
    }

    /**
     * Unlike the other methods, this one puts only a single value into the map.
     */
    fun reportAction(action: String?) {
        val params = ParamsFactory.createParams(byteArrayOf(), 216, action)
        params.put(TextResources.decrypt(byteArrayOf(), 66), action)
        ParamsFactory.dispatchEventAlt(byteArrayOf(), 59, EventDispatcher, params)
    }

    fun reportExposure(scene: String, itemId: String?) {
        val params = ParamsFactory.createParams(byteArrayOf(), 29, itemId)
        params.put(StringCipher.decrypt(byteArrayOf(), 164), scene)
        params.put(TextResources.decrypt(byteArrayOf(), 23), itemId)
        ParamsFactory.dispatchEventAlt(byteArrayOf(), 241, EventDispatcher, params)
    }
}
