package app.receiver

import app.battery.BatteryMonitor
import core.livedata.StateLiveData

object Bootstrap : Registrar() {
    val cache = StateLiveData<BatteryMonitor.BatteryState>()
    val updater = Updater()

    override fun register() {
        BatteryMonitor.listeners.add(updater)
    }

    class Updater : BatteryMonitor.BatteryListener {
        override fun onStateChanged(value: Int) {
            val current = BatteryMonitor.state
            val v = BatteryMonitor.BatteryState()
            v.level = current.level
            v.isCharging = current.isCharging
            v.isCharging = value
            Bootstrap.cache.emit(v)
        }
    }
}
