/*
 * Turns incoming ad status values into popup actions: status ordinals 6 and 7 resume the waiting
 * coroutine with true, ordinal 3 hides the loading view, and every other value, including null, is
 * ignored.
 */
package app.delay.control

import android.view.View
import app.media.model2.ValueConsumer
import app.popup.databinding.PopupLayoutBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.Result
import kotlin.coroutines.Continuation

class AdStatusConsumer<T>(private val owner: AdStatusOwner, private val continuation: Continuation<Boolean>): ValueConsumer<T> {
    override fun accept(avalue: T) {
        val status = avalue as AdStatus?
        when (status?.ordinal) {
            6, 7 -> {
                // A continuation may be resumed only once, so ordinal 6 or 7 must not arrive twice
                // for the same consumer.
                continuation.resumeWith(Result.success(true))
            }
            3 -> {
                val binding = owner.getOwner().requireBinding() as PopupLayoutBinding
                binding.loadingView.visibility = View.GONE
            }
        }
    }
}
