/*
 * Rewrites the fragment's status text when an observed API response carries data equal to true;
 * any other response, including null data, leaves the text as it is. The new text is built on a
 * builder that ViewStringHelper supplies for the status view. A byte-derived prefix, a decoded
 * string and a byte-derived suffix are then appended to it in that order.
 */
package app.scenes.task.ui

import androidx.lifecycle.Observer
import app.client.main.databinding.TaskFragmentBinding
import app.media.model2.ApiResponse
import app.strings.StringDecoder
import app.strings.view.text.ViewStringHelper

class StatusTextObserver<T>(private val fragment: TaskFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // A value that is not an ApiResponse fails this cast, while null or false data skips the
        // update.
        if ((t as ApiResponse<*>).data as Boolean? == true) {
            val statusText = (fragment.binding as TaskFragmentBinding).statusText
            val builder = ViewStringHelper.builderWithText(byteArrayOf(), 89, statusText)
            // Each byte is chained by XOR to the one before it
            val bytes = byteArrayOf()
            var index = 23
            // Walking downward means each step reads a predecessor that has not yet been changed.
            while (index >= 1) {
                val previous = index - 1
                bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                index = previous
            }
            // The first byte has no predecessor, so a fixed constant takes its place.
            bytes[0] = (227.toByte().toInt() xor bytes[0].toInt()).toByte()
            val prefix = builder.append(String(bytes, Charsets.UTF_8))
                .append(StringDecoder.decode(byteArrayOf(), 68))
            val suffixBytes = byteArrayOf()
            var suffixIndex = 29
            while (suffixIndex >= 1) {
                val previous = suffixIndex - 1
                suffixBytes[suffixIndex] = (suffixBytes[suffixIndex].toInt() xor suffixBytes[previous].toInt()).toByte()
                suffixIndex = previous
            }
            suffixBytes[0] = (suffixBytes[0].toInt() xor 184.toByte().toInt()).toByte()
            // Only this final assignment touches the view, so the status text changes once per
            // update.
            statusText.text = prefix.append(String(suffixBytes, Charsets.UTF_8)).toString()
        }
    }
}
