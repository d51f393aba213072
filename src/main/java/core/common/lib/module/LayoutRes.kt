package core.common.lib.module

import com.mc.cpyr.lib_common.R

/** Layouts of the common dialogs. */
object LayoutRes {
    @JvmField val libcommon_dialog_red_packet = R.layout.libcommon_dialog_red_packet
}
