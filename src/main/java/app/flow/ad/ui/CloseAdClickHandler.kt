/*
 * Handles a close click by reporting AdStatus.CLOSE to the fragment's primary status callback,
 * then finishing its activity.
 */
package app.flow.ad.ui

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseAdClickHandler(private val owner: UnlockRedPackFragment) : Function1<View, Unit> {
    override fun invoke(p1: View): Unit {
        owner.primaryStatusCallback.accept(AdStatus.CLOSE)
        UnlockRedPackFragment.finishActivity(owner)
    }
}
