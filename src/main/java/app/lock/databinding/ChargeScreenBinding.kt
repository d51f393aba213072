package app.lock.databinding

/** The charging screen's binding under the name the weather observer uses. */
typealias ChargeScreenBinding = com.app.scenes.databinding.BatteryChargeScreenBinding
