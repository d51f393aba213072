/*
 * Bridges an ad-status callback into a waiting coroutine: statuses 6 and 7 resume it with true,
 * and status 3 hides the owner's item view without resuming.
 */
package app.delay.control

import android.view.View
import app.binding.ItemViewHolder
import app.media.model2.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class AdStatusConsumer2<T> constructor(private val owner: ItemHolder, private val continuation: Continuation<Boolean>) : ValueConsumer<T?> {


    public override fun accept(s: T?) {
        val adStatus = s as AdStatus?
        if (adStatus != null) {
            // Cases match the enum's position, so reordering AdStatus changes which branch fires;
            // null and other ordinals do nothing.
            when (adStatus.ordinal) {
                6, 7 -> continuation.resume(true)
                3 -> {
                    val itemViewHolder = owner.outer.viewHolder as ItemViewHolder
                    itemViewHolder.itemView.visibility = View.GONE
                }
            }
        }
    }
}
