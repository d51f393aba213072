/*
 * Reacts to a checked change by logging the new state through PermissionLogger under
 * ConfigKeys.enabledKey; the button argument is not used.
 */
package app.console.props

import android.widget.CompoundButton
import app.worker.timer.ConfigKeys
import app.core.permission.PermissionLogger

object ToggleSwitchListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        PermissionLogger.log(ConfigKeys.enabledKey, isChecked)
    }
}
