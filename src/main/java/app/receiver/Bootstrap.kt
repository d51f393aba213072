/*
 * Copies battery state into a live-data cache whenever the battery monitor reports a change.
 * register() must run first, because it puts the nested Updater on the monitor's dispatcher.
 */
package app.receiver

import app.battery.BatteryMonitor
import core.livedata.StateLiveData

object Bootstrap : Registrar() {
    val cache = StateLiveData<BatteryMonitor.BatteryState>()
    val updater = Updater()

    override fun register() {
        BatteryMonitor.dispatcher.add(updater)
    }

    class Updater : BatteryMonitor.BatteryListener {
        override fun onStateChanged(value: Int) {
            val current = BatteryMonitor.state
            // Builds a fresh state object instead of emitting the monitor's own one.
            val v = BatteryMonitor.BatteryState()
            v.level = current.level
            v.plugged = current.plugged
            v.plugged = value
            Bootstrap.cache.emit(v)
        }
    }
}
