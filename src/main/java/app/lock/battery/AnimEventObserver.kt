package app.lock.battery

import androidx.lifecycle.Observer
import com.app.scenes.R
import com.common.anim.res.bus.AnimEventTransformer

/** Shows on the charging screen the battery level that the bus's level events carry. */
class AnimEventObserver(val fragment: BatteryChargeScreenFragment) : Observer<String> {
    override fun onChanged(value: String) {
        val level = AnimEventTransformer.levelOf(value) ?: return
        fragment.binding.levelView.text = fragment.getString(R.string.lsc_battery_level, level)
    }
}
