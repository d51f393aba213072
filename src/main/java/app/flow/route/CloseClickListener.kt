/*
 * Reports a CLOSE status to the owning dialog's status callback, then closes or finishes that
 * dialog.
 */
package app.flow.route

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickListener(val owner: UnlockDialogFragment) : View.OnClickListener {
  override fun onClick(v: View?) {
    owner.onStatusChange.accept(AdStatus.CLOSE)
    UnlockDialogFragment.closeOrFinish(owner)

  }

}
