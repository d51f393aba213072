package app.console.props

import android.widget.CompoundButton
import app.worker.timer.ConfigKeys
import app.common.core.base.prefs.state.log.PermissionLogger

object ToggleSwitchListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        PermissionLogger.logState(ConfigKeys.enabledKey, isChecked)
    }
}
