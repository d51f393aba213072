package app.lock.battery

import androidx.databinding.ViewDataBinding

/** The charging screen's binding as [B]. */
@Suppress("UNCHECKED_CAST")
fun <B : ViewDataBinding> BatteryChargeScreenFragment.binding(): B = binding as B
