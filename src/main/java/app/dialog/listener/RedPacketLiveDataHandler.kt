package app.dialog.listener

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import oOOOooo0.ooOoOO0.ooO0O0O

class RedPacketLiveDataHandler(
    val dialog: RedPacketDialog
) : Function1<ooO0O0O<*>, Unit> {
    override fun invoke(p1: ooO0O0O<*>) {
        p1.let { liveData ->
            liveData.observe(
                dialog.viewLifecycleOwner,
                RedPacketObserver(this)
            )
        }
    }
}
