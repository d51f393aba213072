package app.cleanup.albumguide

import android.view.View
import ad.data.model.AdResult
import ad.settings.AdSlotConfig
import app.media.model2.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The restore button of the recycle bin's confirm dialog: tells the listener, then closes. */
class ConfirmClickListener(private val dialog: RecycledConfirmDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.listener?.onConfirm()
        dialog.dismissAllowingStateLoss()
    }
}

/** The delete button of the recycle bin's confirm dialog: tells the listener, then closes. */
class DeleteClickListener(private val dialog: RecycledConfirmDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.listener?.delete()
        dialog.dismissAllowingStateLoss()
    }
}

/** The cancel button of the recycle bin's confirm dialog: closes it. */
class CancelClickListener(private val dialog: RecycledConfirmDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
    }
}

/** The ad slot of the recycle bin's confirm dialog: hidden unless an ad was loaded into it. */
class ItemsLoadCallback(private val dialog: RecycledConfirmDialog) : ValueConsumer<AdResult<AdSlotConfig>> {
    override fun accept(result: AdResult<AdSlotConfig>) {
        val container = dialog.view?.findViewById<View>(app.R.id.recycled_dialog_ad_container) ?: return
        container.visibility = when (result.status) {
            AdStatus.LOAD_SUCCESS, AdStatus.SHOW_SUCCESS -> View.VISIBLE
            AdStatus.ERROR, AdStatus.CLOSE -> View.GONE
            else -> container.visibility
        }
    }
}
