/*
 * Turns a nullable Boolean result into a confirmation flag, passes it to the fragment's pending
 * callback, then clears that callback.
 */
package app.scenes.task.ui

import app.media.model2.ValueConsumer
import app.strings.view.text.ViewStringHelper

class ResultConsumer<T>(private val fragment: TaskFragment) : ValueConsumer<T> {

    override fun accept(t: T) {
        val result = t as Boolean?
        val confirmed = ViewStringHelper.booleanValueOf(byteArrayOf(), 50, result)

        fragment.confirmCallback?.run {
            accept(fragment, confirmed)
        }
        // Clearing here means each stored callback fires at most once.
        fragment.confirmCallback = null
    }

}
