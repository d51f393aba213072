package ads.cardscreen.popup

import android.view.View
import androidx.lifecycle.Observer
import app.battery.BatteryMonitor.BatteryState
import app.databinding.ProgressBinding

class ProgressObserver<T>(
    @JvmField val fragment: EmptyScreenFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        val level = (value as BatteryState).level
        if (level > 0) {
            (fragment.requireBinding() as ProgressBinding).progressText.apply {
                text = "$level%"
                visibility = View.VISIBLE
            }
            (fragment.requireBinding() as ProgressBinding).progressAnimation.apply {
                frame = Math.max((level * 58) / 100, 1)
                visibility = View.VISIBLE
            }
        }
    }
}
