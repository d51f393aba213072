package core.common.lib.module.databinding

import android.view.View
import android.widget.TextView
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.StaticWidgetBinding
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

/**
 * Hand-written binding of libcommon_dialog_red_packet (the red-packet amount dialog); the
 * data-binding plugin that would generate it is not to be had.
 */
class RedPacketBinding(root: View) : StaticWidgetBinding(root) {
    @JvmField val tvAmount: TextView = root.findViewById<TextView>(R.id.red_packet_amount)!!
    @JvmField val tvMoney: TextView = root.findViewById<TextView>(R.id.red_packet_money)!!
    @JvmField val tvMax: TextView = root.findViewById<TextView>(R.id.red_packet_max)!!
    @JvmField val btnAction: TextView = root.findViewById<TextView>(R.id.red_packet_action)!!
    @JvmField val closeView: View = root.findViewById<View>(R.id.red_packet_close)!!
    @JvmField val progressLayout: CashProgressLayout = root.findViewById<CashProgressLayout>(R.id.red_packet_progress)!!
}
