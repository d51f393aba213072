/*
 * Given a LiveData, attaches a RedPacketObserver bound to the dialog's view lifecycle, so
 * observation ends with that view. It must run while the view exists.
 */
package app.dialog.listener

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import androidx.lifecycle.MutableLiveData

class RedPacketLiveDataHandler(
    val dialog: RedPacketDialog
) : Function1<MutableLiveData<*>, Unit> {
    override fun invoke(p1: MutableLiveData<*>) {
        p1.let { liveData ->
            liveData.observe(
                dialog.viewLifecycleOwner,
                RedPacketObserver(this)
            )
        }
    }
}
