/*
 * Turns each observed status value into one of four callbacks, chosen by the status constant's
 * ordinal; null values and any other ordinal do nothing.
 */
package ad.settings

import androidx.lifecycle.Observer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

open class AdStatusObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val status = value as AdStatus?
        if (status != null) {
            // dispatch on the position of the status constant
            when (status.ordinal) {
                3 -> {
                    onLoaded()
                }

                4 -> {
                    onShown()
                }

                6 -> {
                    onClosed()
                }

                7 -> {
                    onFailed()
                }
            }
        }
    }

    /**
     * Each base handler throws, so a subclass must override every callback whose status it can
     * receive.
     */
    open fun onLoaded() {
        throw NullPointerException()
    }

    open fun onShown() {
        throw NullPointerException()
    }

    open fun onClosed() {
        throw NullPointerException()
    }

    open fun onFailed() {
        throw NullPointerException()
    }

}
